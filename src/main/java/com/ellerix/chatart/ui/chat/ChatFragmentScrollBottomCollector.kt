/*
 * Shows or hides the bottom layout with an animation when the view model's scroll-to-bottom flag
 * changes. It ignores changes while the last chat item is an image being generated, and hides the
 * layout outright while hideScrollBottom is set or the soft keyboard is open.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGoneAnimate
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentScrollBottomCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // While an image is being generated the scroll button state is left alone.
        if (fragment.vm.isGenerating() && fragment.chatAdapter.data.isNotEmpty() && fragment.chatAdapter.data.last().isChatGenerateImage()) {
            return
        }
        if (!fragment.hideScrollBottom && !fragment.vm.softKeyShowState.value) {
            // With no chat data, the layout is animated to hidden whatever value was emitted.
            if (fragment.chatAdapter.chatDataSize == 0) {
                // Posting defers the animation to the layout's message queue; the offset is 140 dp
                // converted to pixels and truncated, so density 2.75 gives 385.0.
                fragment.mBinding.bottomLayout.post(Runnable {
                    fragment.mBinding.bottomLayout.showOrGoneAnimate(
                        false,
                        (140 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt().toFloat()
                    )
                })
            } else {
                fragment.mBinding.bottomLayout.post {
                    fragment.mBinding.bottomLayout.showOrGoneAnimate(
                        value,
                        (140 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt().toFloat()
                    )
                }
            }
        } else {
            // Hidden at once, with no animation.
            fragment.mBinding.bottomLayout.hideView()
        }
    }


}
