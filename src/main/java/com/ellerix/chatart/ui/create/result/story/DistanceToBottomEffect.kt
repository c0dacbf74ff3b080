/*
 * Recomputes the distance-to-bottom state whenever the first visible item's index or scroll offset
 * changes, by feeding snapshotFlow's pairs to DistanceToBottomCollector.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class DistanceToBottomEffect(
    private val listState: LazyListState,
    private val distanceToBottomPx: MutableState<Float>
) {
    suspend fun execute() {
        snapshotFlow { listState.firstVisibleIndexAndOffset() }
            .collect(DistanceToBottomCollector(listState, distanceToBottomPx))
    }

    companion object {
        /**
         * Both properties are read inside snapshotFlow, so a change to either one causes an
         * emission.
         */
        fun LazyListState.firstVisibleIndexAndOffset(): Pair<Int, Int> =
            firstVisibleItemIndex to firstVisibleItemScrollOffset
    }
}
