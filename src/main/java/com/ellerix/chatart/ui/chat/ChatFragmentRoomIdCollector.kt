/*
 * Copies each emitted id into the fragment's _assistantId, skipping -1 so the current id stays.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentRoomIdCollector(private val fragment: ChatFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == -1) {
            return
        }
        fragment._assistantId = value
    }

}
