/*
 * When invoked, has the chat adapter run its VIP collect initialisation.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.adapter.ChatAdapter

class ChatFragmentVipCollectAction(
    private val adapter: ChatAdapter
) {
    suspend operator fun invoke() {
        adapter.initVipCollect()
    }
}
