/*
 * Events for the history screen; DeleteRoomEvent carries the row position.
 */
package com.selrinor.chatai.ui.chat.history

import com.selrinor.chatai.entity.Event

open class ChatHistoryEvent : Event() {
    class DeleteRoomEvent(val position: Int) : ChatHistoryEvent()
}
