/*
 * Sets the layout-ready flag once the list has laid out at least one visible item, by observing
 * the visible items through snapshotFlow.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class LayoutReadyEffect(
    private val listState: LazyListState,
    private val layoutReady: MutableState<Boolean>
) {
    suspend fun execute() {
        snapshotFlow { listState.hasVisibleItems() }
            .collect(LayoutReadyCollector(layoutReady))
    }

    companion object {
        /**
         * This stays false until a layout pass places an item.
         */
        fun LazyListState.hasVisibleItems() =
            layoutInfo.visibleItemsInfo.isNotEmpty()
    }
}
