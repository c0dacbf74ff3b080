/*
 * Pushes a new chat state into the view model's observable holder.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.ChatState

internal suspend fun ChatViewModel.publishChatState(chatState: ChatState) {
    _chatState.value = chatState
}
