/*
 * Events for the chat history screen; DeleteRoomEvent carries the deleted row's list position.
 */
package com.ellerix.chatart.ui.chat.history

import com.ellerix.core.entity.Event

open class ChatHistoryEvent : Event() {
    class DeleteRoomEvent(val position: Int) : ChatHistoryEvent()
}
