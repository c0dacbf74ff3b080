/*
 * Sends every emitted string as a chat message through the fragment's sendMsg.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentSendMsgCollector(private val fragment: ChatFragment): FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.sendMsg(value)
    }
}
