/*
 * Drives the chat history screen by loading page one as soon as it is created and later pages on
 * request, pushing each result into the list data inherited from the base class. A successful
 * delete announces the removed row position on this screen's event flow and on the app-wide event
 * bus.
 */
package com.ellerix.chatart.ui.chat.history

import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.ext.asFlow
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ChatHistoryViewModel @Inject constructor(
    val repository: ChatHistoryRepository,
) : BaseListViewModel() {

    private val TAG = "ChatHistoryViewModel"

    /**
     * Has no replay, so a delete event emitted while nothing is collecting is not kept for later
     * collectors.
     */
    private val _event = MutableSharedFlow<ChatHistoryEvent>()
    val event = _event.asSharedFlow()

    init {
        getChatHistory()
    }

    fun deleteChatHistory(position: Int, roomId:Int) {
        requestNetSimple(
            call = { repository.deleteChatHistory(roomId).asFlow() },
            result = {
                _event.emit(ChatHistoryEvent.DeleteRoomEvent(position))
                // Also broadcast the deletion through the app-wide event bus
                with(MutableFlowEvent) { emitEvent(ChatHistoryEvent.DeleteRoomEvent(position)) }
            },

            )
    }

    fun getChatHistory(page:Int = 1) {
        requestNetSimple(
            call = { repository.getChatHistoryList(page).asFlow() },
            showLoading = page == 1,
            result = {
                logd("getChatHistory page ${page}"  ,TAG)
                _listData.emit(it)
            },

            )

    }

}
