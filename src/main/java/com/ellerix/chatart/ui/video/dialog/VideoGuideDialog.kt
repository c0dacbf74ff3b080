package com.ellerix.chatart.ui.video.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import smb.z.widget.dialog.BaseDialogFragment

class VideoGuideDialog: BaseDialogFragment() {
    /**
     * Null until the host assigns it; it is read only when initView composes.
     */
    var closeGuideView:(()->Unit)?=null
    override fun isFullView(): Boolean {
       return true
    }
    @Composable
    override fun initView() {
        VideoGuideView(closeGuideView)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and outside touches cannot dismiss this dialog, so closeGuideView is the only
        // way out; it is set before delegating view creation.
        setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
