package com.ellerix.chatart.ui.video.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment

class ResolutionDialog : BaseDialogFragment() {

    private var onResolutionSelected: ((String, Int) -> Unit)? = null
    private var currentResolution: String = "360p"

    @Composable
    override fun initView() {
        // Picking a resolution first forwards the value and coin amount, then dismisses, so the
        // callback runs while the fragment is still attached.
        ResolutionDialogContent(
            currentResolution = currentResolution,
            onResolutionSelected = { resolution, im_coins ->
                onResolutionSelected?.invoke(resolution, im_coins)
                dismiss()
            },
            onDismiss = { dismiss() }
        )
    }

    override fun isFullView(): Boolean {
        return true
    }

    /**
     * Window sizing runs in onStart because the dialog window exists only after it is created;
     * earlier it would be null.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            // Transparent window background lets the Compose content draw its own shape instead of
            // the default dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            currentResolution: String = "360p",
            onResolutionSelected: (String, Int) -> Unit
        ) {
            // Arguments are held in plain fields, not a Bundle, so after the fragment is recreated
            // the callback is null and the resolution falls back to "360p".
            ResolutionDialog().apply {
                this.currentResolution = currentResolution
                this.onResolutionSelected = onResolutionSelected
            }.show(fragmentManager, "ResolutionDialog")
        }
    }
}
