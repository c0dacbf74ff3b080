/*
 * Runs the keyboard's chat round trip as one shared singleton. sendMessage posts a request through
 * ChatRepository and takes a stream id from the response. sendSocketMsg then streams the reply
 * over a single WebSocketClass. Each socket state is mirrored into chatState, and finished or
 * closed streams become KeyboardEvent emissions. UI layers observe chatState and collect
 * keyboardEvent.
 */
package com.ellerix.chatart.ui.keyboard.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.ui.chat.ChatRepository
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.DeviceUtil

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object KeyBoardServiceViewModel : ViewModel() {

    private val TAG = "KeyBoardServiceViewModel"

    /**
     * 显示悬浮窗
     */
    var isShowWindow = MutableLiveData<Boolean>()
    var isShowSuspendWindow = MutableLiveData<Boolean>()

    private val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState>
        get() = _chatState

    /**
     * 键盘是否显示/隐藏
     */
    var isVisible = MutableLiveData<Boolean>()

    private val repository = ChatRepository()

    /**
     * Created lazily on first send and then reused, so every stream goes through this one client,
     * with delay set to zero.
     */
    private val webSocket by lazy {
        val webSocketClass = WebSocketClass()
        webSocketClass.delay = 0L
        webSocketClass
    }

    /**
     * The request body holds the device id, the stream id from the chat response and a fixed 1,
     * serialized with Gson.
     */
    private fun sendSocketMsg(sendMsgId: Int) {
        val body = StreamChatBody(DeviceUtil.getDeviceId(), sendMsgId, 1)
        val json = Gson().toJson(body)
        // Forward every socket state to the chat state and the keyboard events
        webSocket.sendMsg(json) {
            // emit is a suspend function, so the callback launches into viewModelScope, whose main
            // dispatcher also allows assigning LiveData.value.
            viewModelScope.launch {
                _chatState.value = it
                when (it) {
                    is ChatState.ChatDone -> {
                        logd("webSocketClass: ${it.context}", TAG)
                        _keyboardEvent.emit(KeyboardEvent.GetMessage(it.context))
                    }
                    is ChatState.ChatClose -> {
                        _keyboardEvent.emit(KeyboardEvent.Default)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit suspends until
     * active collectors take it.
     */
    private val _keyboardEvent = MutableSharedFlow<KeyboardEvent>()
    val keyboardEvent = _keyboardEvent.asSharedFlow()

    fun sendMessage(msg: String) {
        // Set synchronously, so observers see the sending state before the network call begins.
        _chatState.value = ChatState.ChatSendMsg
        val body = ChatRequestBody(
            keyword = "幽默的表达：$msg",
            room_id = "",
            type = 1
        )
        viewModelScope.launch {
            _keyboardEvent.emit(KeyboardEvent.Sending)
            webSocket.setChatStateGenerateId()
            logd("chat body $body", TAG)
            // A failure in the request, in extracting the id or in starting the socket resets the
            // keyboard to Default.
            runCatching {
                val response = repository.chat(body)
                val responseStreamMsgId = ChatHelper.getResponseStreamMsgId(response?.data)
                sendSocketMsg(responseStreamMsgId)
            }.onFailure {
                _keyboardEvent.emit(KeyboardEvent.Default)
            }
        }
    }

    /**
     * Emits ClickSendMessage only; it sends nothing over the network.
     */
    fun setAiContent() {
        viewModelScope.launch {
            _keyboardEvent.emit(KeyboardEvent.ClickSendMessage)
        }
    }

}
