/*
 * Scrolls a lazy list to its last laid-out item each time an upstream flow emits, but only when
 * auto-scroll is on and there is at least one reply.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "StoryResultUi"

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class AutoScrollCollector(
    private val autoScroll: Boolean,
    private val replies: List<ReplyState>,
    private val listState: LazyListState
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        "AutoScrollViewControl $autoScroll ${replies.isNotEmpty()}".logd(TAG)
        // Both flags are fixed at construction and the emitted pair is never read.
        if (autoScroll && replies.isNotEmpty()) {
            listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
    }
}
