/*
 * Waits 30 ms, logs the adapter's item count, then scrolls the chat list to the bottom.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ext.logd
import kotlinx.coroutines.delay

internal suspend fun ChatFragment.scrollChatListToBottomDelayed() {
    delay(30)
    logd("chatListScrollBottom 2222 ${chatAdapter.data.size}", TAG)
    chatListScrollBottom(true)
}
