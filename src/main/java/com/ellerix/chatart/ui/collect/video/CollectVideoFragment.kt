/*
 * Shows the collected-videos list as a Compose screen and connects its two callbacks to actions on
 * the host. Back closes the hosting activity, and tapping an item opens the video page for that
 * item. The view model comes from viewModels(), so it stays with the fragment while its view is
 * destroyed and recreated.
 */
package com.ellerix.chatart.ui.collect.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ellerix.chatart.ui.video.AiVideoRouter
import smb.z.widget.foundation.ComposeHelper

class CollectVideoFragment : Fragment() {

    private val vm: VideoCollectViewModel by viewModels()

    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check makes one ComposeView and one list request for each view lifetime.
        // onDestroyView clears the field, so the next onCreateView builds a new view and requests
        // the list again.
        if (composeView == null) {
            vm.getCollectionList()
            composeView = ComposeHelper.getComposeView(requireContext()) {
                CollectVideoUi(vm, { finishActivity(this) }, { openVideoDetail(this, it) })
            }
        }
        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
    }

    companion object {
        private fun finishActivity(fragment: CollectVideoFragment) {
            fragment.requireActivity().finish()
        }

        /**
         * Arguments are passed by position in the order startAiVideoPage expects. Swapping two Int
         * or two String arguments would still compile but would send the wrong values.
         */
        private fun openVideoDetail(fragment: CollectVideoFragment, bean: VideoCollectBean) {
            val detail = bean.detail
            AiVideoRouter.startAiVideoPage(
                fragment.requireContext(),
                detail.videoType,
                detail.videoId,
                detail.content,
                detail.detailUrl,
                detail.detailFirstFrameUrl,
                detail.contentGa,
                detail.configType,
                detail.imageNum,
                detail.isVip,
                detail.pointsNum
            )
        }
    }
}
