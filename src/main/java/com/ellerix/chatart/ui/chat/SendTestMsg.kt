/*
 * Forwards a test message through the view model's websocket client.
 */
package com.ellerix.chatart.ui.chat

internal suspend fun ChatViewModel.sendTestMsg() {
    webSocketClass.sendTestMsg()
}
