/*
 * On soft keyboard changes, reports to the view model whether the list is at its bottom, together
 * with the auto-scroll flag.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentSoftKeyCollector(private val fragment: ChatFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only when the keyboard hides does it wait 200 ms before measuring.
        if (!value) {
            delay(200)
        }
        // With 10 records, this is true only when position 10 is the last visible one.
        fragment.vm.setIsScrollBottom(
            fragment.layoutManager.findLastVisibleItemPosition() == fragment.chatAdapter.data.size, fragment.isAutoScroll
        )
    }

}
