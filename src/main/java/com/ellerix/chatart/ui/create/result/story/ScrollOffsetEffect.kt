/*
 * Feeds the first visible item's index and offset into ScrollOffsetCollector whenever either
 * changes, keeping the direction and last-offset states current. scrollSourceDrag is only logged.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class ScrollOffsetEffect(
    private val listState: LazyListState,
    private val lastScrollOffset: MutableState<Int>,
    private val isScrollingUp: MutableState<Boolean>,
    private val scrollSourceDrag: MutableState<Boolean>
) {
    suspend fun execute() {
        // The first emission is compared with whatever value lastScrollOffset already holds.
        snapshotFlow { listState.firstVisibleIndexAndOffset() }
            .collect(
                ScrollOffsetCollector(lastScrollOffset, isScrollingUp, scrollSourceDrag)
            )
    }

    companion object {
        fun LazyListState.firstVisibleIndexAndOffset(): Pair<Int, Int> =
            firstVisibleItemIndex to firstVisibleItemScrollOffset
    }
}
