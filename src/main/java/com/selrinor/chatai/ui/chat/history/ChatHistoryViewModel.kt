/*
 * Loads the first chat history page as soon as the view model is created, and sends each loaded
 * page to the inherited list flow. Deleting a room first calls the repository, then reports the
 * removed position on this view model's own event flow and through MutableFlowEvent.
 */
package com.selrinor.chatai.ui.chat.history

import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ChatHistoryViewModel @Inject constructor(val repository: ChatHistoryRepository) :
    BaseListViewModel() {
    private val TAG = "ChatHistoryViewModel"

    /**
     * A MutableSharedFlow created with no replay, so any event emitted while nothing is collecting
     * is lost.
     */
    private val _event = MutableSharedFlow<ChatHistoryEvent>()
    val event = _event.asSharedFlow()

    init {
        getChatHistory()
    }

    fun deleteChatHistory(position: Int, roomId: Int) {
        requestNetSimple({
            repository.deleteChatHistory(roomId)
        }) {
            // Both emits run in the block passed after the repository delete, and each carries the
            // adapter position the caller gave.
            _event.emit(ChatHistoryEvent.DeleteRoomEvent(position))
            MutableFlowEvent.emitEvent(this, ChatHistoryEvent.DeleteRoomEvent(position))
        }
    }

    /**
     * Page defaults to 1, so the call in init loads the first page; only page 1 passes true as the
     * second argument.
     */
    fun getChatHistory(page: Int = 1) {
        requestNetSimple({
            repository.getChatHistoryList(page)
        }, page == 1) {
            logd("getChatHistory page $page", TAG)
            _listData.emit(it)
        }
    }
}
