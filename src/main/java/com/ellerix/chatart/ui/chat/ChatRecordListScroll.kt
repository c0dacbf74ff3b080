/*
 * Scrolls the chat list to the bottom after a short wait. It then tells the view model whether the
 * last visible position equals the data size.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay

suspend fun ChatFragment.chatRecordListScroll() {

    delay(30L)
    val msg = "chatListScrollBottom 2222 ${chatAdapter.data.size}"
    logd(msg, TAG)
    chatListScrollBottom(isUsePosition = true, noScroll = false)
    // This delay gives the scroll time to finish before the visible position is read.
    delay(100L)
    val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
    vm.setIsScrollBottom(findLastVisibleItemPosition == chatAdapter.data.size, isAutoScroll)
}
