/*
 * Waits 480 ms after each non-null highlight rectangle, then asks the view model to show the mask,
 * but only when the chat list is scrolled fully to its end.
 */
package com.ellerix.chatart.ui.chat

import androidx.compose.ui.geometry.Rect
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentHighlightRectCollector(
    private val fragment: ChatFragment
) : FlowCollector<Rect?> {
    override suspend fun emit(value: Rect?) {
        // Null emissions are skipped, so they never trigger the delay or the mask.
        if (value == null) return
        delay(480)
        val recyclerView = fragment.mBinding.chatRecyclerView
        // Both checks must hold: the list cannot scroll further down, and the last visible
        // position equals the data size.
        if (!recyclerView.canScrollVertically(1) &&
            fragment.layoutManager.findLastVisibleItemPosition() == fragment.chatAdapter.data.size
        ) {
            logd("highlightRectCollect1 ",fragment.TAG)
            fragment.vm.updateMaskShowState(true)
        }
    }
}
