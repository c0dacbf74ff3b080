package com.ellerix.chatart.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.ChatHistoryRootChangeEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.resString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository
) : BaseListViewModel() {
    private val TAG = ChatViewModel::class.java.simpleName

    private var _chatType = 0
    private val _chatState = MutableLiveData<ChatState>()
    private val _roomId = MutableStateFlow(0)

    // 本地使用，显示上传url内容
    private val _urlId = MutableStateFlow(UrlUploadBean())
    var urlId = _urlId.asStateFlow()

    private val _gptModelList = MutableSharedFlow<Pair<Boolean, List<GptModelListBean>>>()
    var gptModelList = _gptModelList.asSharedFlow()

    private var currentResponseStreamMsgId = 0
    private var currentResponseReplyMsgId = 0

    fun withoutFirstNewChatRoom() {
        isFirstNewChatRoom = false
    }

    fun uploadVoiceFile(body: VoiceBody) {
        _chatState.value = (ChatState.ChatSendMsg)
        // Chat type 2 sends the current id as roomId; every other type sends it as roleId with
        // chatType forced to 1.
        val voiceBody = if (_chatType == 2) {
            body.copy(
                chatType = 2,
                roomId = _roomId.value.toString(),
                roleId = "",
            )
        } else {
            body.copy(
                chatType = 1,
                roomId = "",
                roleId = _roomId.value.toString(),
            )
        }
        logd("uploadVoiceFile ${voiceBody.roleId} $voiceBody", TAG)
        webSocketClass.setChatStateGenerateId()
        requestNet(
            netCall = { androidx.work.impl.utils.a_2.v(repository.chatVoice(voiceBody), null) },
            success = { bean ->
                logd("uploadVoiceFile $bean", TAG)
                logd("chat $bean", TAG)
                MutableFlowEvent.emitEvent(this, ChatHistoryRootChangeEvent)

                if (_roomId.value == 0) {
                    withoutFirstNewChatRoom()
                    _roomId.value = bean.roomId
                    UserInfoDataStore.updateRoomId(appCxt(), bean.roomId)
                }
                _chatState.value = ChatState.ChatRespont(bean.data)
                setGptUseCount(bean.allTimes)
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(bean.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(bean.data)

            },
            error = { e ->
                _chatState.value = ChatState.ChatFail(e.message ?: "", 0)
                true
            },
            loadingSelf = false
        )
    }

    /**
     * 上传url
     */
    suspend fun uploadWebChatUrl(url: String, isChat: Boolean): Any =
        suspendCancellableCoroutine { Con ->
            if (isChat && url.isEmpty()) {
                // An empty URL in chat mode fails immediately without a network call, and the
                // caller receives "" instead of a file id.
                _chatState.value = ChatState.ChatFail(resString(R.string.url_analyse_fail), 0)
                Con.resume("")
            } else {
                // The continuation is resumed exactly once per path: with "" on failure (here or
                // in the handler) or with the uploaded fileId on success.
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ ->
                        if (isChat) {
                            _chatState.value = ChatState.ChatFail(resString(R.string.url_analyse_fail), 0)
                        }
                        // Resume before the error UI state so a suspended caller is released even
                        // when the upload throws.
                        Con.resume("")
                        sendUiState(UiState.ErrLoading())
                    }
                ) {
                    sendUiState(UiState.Loading())
                    repository.uploadWebChatUrl(url).apply {
                        // Emit the upload result before resuming so collectors of urlId see the
                        // new content by the time the caller continues.
                        _urlId.emit(this)
                        Con.resume(fileId)
                    }
                    sendUiState(UiState.Success())
                }
            }
        }

    /**
     * The show flag is passed along with the list and also decides whether this request drives the
     * loading state itself.
     */
    fun getGptModelList(show: Boolean) {
        requestNetSimple(netCall = {
            androidx.work.impl.utils.a_2.v(repository.getGptModelList(), null)
        },
            success = { bean ->
                logd("getGptModelList $bean")
                _gptModelList.emit(Pair(show, bean))
            },
            loadingSelf = show
        )
    }

    companion object {
        val AUDIO_PLAYER_UN_STATE = 0
        val AUDIO_PLAYER_START_STATE = 1
        val AUDIO_PLAYER_OVER_STATE = 2
        val AUDIO_PLAYER_FAIL_STATE = 3
        /**
         * Held in the companion object, so this flag is shared by every ChatViewModel instance.
         */
        private var isFirstNewChatRoom = false
    }
}
