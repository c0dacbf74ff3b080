/*
 * Computes how many pixels the bottom of the last visible item extends past the viewport end and
 * stores the result in shared state. An emitted value only triggers the recalculation and is never
 * read itself.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "StoryResultUi"

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class DistanceToBottomCollector(
    private val listState: LazyListState,
    private val distanceToBottomPx: MutableState<Float>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val info = listState.layoutInfo
        val totalItems = info.totalItemsCount
        // An empty list has nothing below the viewport.
        if (totalItems == 0) {
            distanceToBottomPx.value = 0f
            return
        }
        // When items exist but none are visible, the previous value is kept.
        val last = info.visibleItemsInfo.lastOrNull() ?: return
        val viewportEnd = info.viewportEndOffset
        val lastItemEnd = last.offset + last.size
        // A positive result means content remains below. For example, offset 900, size 300 and
        // viewport end 1000 give 200.
        distanceToBottomPx.value = (lastItemEnd - viewportEnd).toFloat()
        "distanceToBottomPx ${distanceToBottomPx.value}".logd(TAG)
    }
}
