/*
 * Tracks the scroll direction by folding the index and offset into one number and comparing it
 * with the previous number, which is kept in shared state.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.MutableState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "StoryResultUi"

internal class ScrollOffsetCollector(
    private val lastScrollOffset: MutableState<Int>,
    private val isScrollingUp: MutableState<Boolean>,
    private val scrollSourceDrag: MutableState<Boolean>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // index * 10000 + scrollOffset
        val scrollOffset = value.first * 10000 + value.second
        isScrollingUp.value = scrollOffset < lastScrollOffset.value
        "isScrollingUp  $scrollOffset ${lastScrollOffset.value} ${isScrollingUp.value} ${scrollSourceDrag.value}".logd(TAG)
        // The value is stored after the comparison so the next emission is compared with this one.
        lastScrollOffset.value = scrollOffset
    }
}
