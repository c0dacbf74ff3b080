/*
 * Handles a terminal chat state. It marks the chat done and cancels the running job, and flags an
 * image-generation error if the chat closed mid-generation. It then either flushes the buffered
 * streamed text into the last message or applies the image response. Finally it scrolls to the
 * bottom when auto-scroll is on.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import kotlinx.coroutines.delay

suspend fun ChatFragment.chatObserverCoroutine(it: ChatState) {
    delay(100L)
    isChatDone = true
    reasonIngJobCancel()
    if (it is ChatState.ChatClose && vm.isGenerating()) {
        chatAdapter.setChatGenerateImageException()
    }
    // Only ChatDone carries a streamChat. For any other state it is null, so no settings refresh
    // happens.
    val streamChat = (it as? ChatState.ChatDone)?.streamChat
    if (streamChat != null && streamChat.isChatGenerateImage()) {
        vm.getUserSetting(false)
    }
    if (isChatResponseIng) {
        val responseText = responseTextStringBuilder.toString()
        lastMsgAppendContent(chatStr = responseText, isReset = true, streamChat = streamChat)
    } else {
        val isVip =
            UserInfoDataStore.getSynUserInfo(requireContext())?.isVip
        chatAdapter.setResponseChatGenerateImage(
            responseChatData = streamChat,
            isVip = isVip
        )
        handleChatDone()
    }
    if (isAutoScroll) {
        chatListScrollBottom(false)
    }
}
