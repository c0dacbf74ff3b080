/*
 * Updates the stop-generate button from the socket state first, then publishes that state to
 * _chatState.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.ChatState

/**
 * 根据 [state] 更新"停止生成"按钮，并发布到 _chatState。
 */
fun ChatViewModel.applySocketState(state: ChatState) {
    setShowStopGenerateButton(state)
    _chatState.value = state
}
