/*
 * Immediately scrolls the list to the index given by the pair's first value; the second value is
 * ignored.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class ScrollToItemCollector(
    private val listState: LazyListState
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        listState.scrollToItem(value.first)
    }
}
