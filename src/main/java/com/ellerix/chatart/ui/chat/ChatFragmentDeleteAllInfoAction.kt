/*
 * After a 120 ms pause, tells the view model whether the end of the chat list is visible.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.delay

class ChatFragmentDeleteAllInfoAction(
    private val fragment: ChatFragment
) {

    suspend operator fun invoke() {
        delay(120)
        // The bottom counts as reached when the last visible position equals the adapter's data
        // size; isAutoScroll is passed through as is.
        fragment.vm.setIsScrollBottom(
            fragment.layoutManager.findLastVisibleItemPosition() ==
                    fragment.chatAdapter.data.size, fragment.isAutoScroll)
    }
}
