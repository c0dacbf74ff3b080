/*
 * Asks the chat adapter to show its waiting text.
 */
package com.selrinor.chatai.ui.chat

internal suspend fun ChatFragment.showWaitingText() {
    chatAdapter.setWaitingText()
}
