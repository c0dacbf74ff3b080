package com.selrinor.chatai.ui.chat

/**
 * 通过 WebSocket 发送一条测试消息。
 */
suspend fun ChatViewModel.runTestMsg() {
    // Suspends until the socket class has handled the send; any failure comes from sendTestMsg
    // itself.
    webSocketClass.sendTestMsg()
}
