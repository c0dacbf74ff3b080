package com.ellerix.chatart.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.impl.utils.a_2
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ga.FailureEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.ChatRoleConfigBody
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class ChatViewModel @Inject constructor(val repository: ChatRepository) : BaseListViewModel() {

    internal var _chatType = 0
    private var _roleId = 0

    private val _wordListBean = MutableLiveData<WordListBean>()
    private val _chatPromptListBean = MutableStateFlow(ChatPromptListBean())

    internal val webSocketClass: WebSocketClass by lazy { WebSocketClass() }
    internal val _roomId = MutableStateFlow(0)
    internal val _urlId = MutableStateFlow(UrlUploadBean())


    private fun getChatPromptList() {
        // The local list is published first so the screen has data before the network call
        // returns.
        _chatPromptListBean.value = repository.getLocalChatPromptList(_chatType, _roleId)
        requestNetSimple({
            a_2.v(if (isRoleChat()) {
                repository.getRoleChatConfig(_chatType, _roleId, ChatRoleConfigBody(_roleId))
            } else {
                // Types 0 and 10 load the tool list instead of the prompt list.
                if (_chatType == 0 || _chatType == 10) {
                    repository.getChatToolList(_chatType, _roleId)
                } else {
                    repository.getChatPromptList(_chatType, _roleId)
                }
            }, null)
        }, needEmpty = false, isComplete = {
            if (!_chatPromptListBean.value.toString().equals(it.toString()))
                _chatPromptListBean.value = it
        })
    }

    private fun getSendChatBody(
        msg: String,
        urlId: Int,
        isOnlyContent: Boolean,
        isFileChat: Boolean,
        templateId: Int = 0
    ): ChatRequestBody {
        val aiType = getAiSearchType()
        // A nonzero urlId argument takes precedence; otherwise the uploaded file id from _urlId is
        // used, and 0 means no file.
        val url = if (urlId != 0) urlId else _urlId.value?.fileId ?: 0
        // Only web, video and file chats send chatUrlId; the role, 0/5 and type-2 bodies send the
        // urlId argument unchanged.
        val chatUrlId = if (isOnlyContent) 0 else url
        // Role chats return here, keeping _chatType as typeId and adding the role id and code; the
        // type remapping below does not apply to them.
        if (isRoleChat()) {
            // If no bean matches _roleId, roleName is sent as an empty string.
            val roleModelBean = RoleModelBean.getBean(_roleId)
            return ChatRequestBody(
                content = msg,
                typeId = _chatType,
                aiSearchType = aiType,
                fileId = urlId,
                roleId = _roleId,
                roleName = roleModelBean?.code ?: "",
                templateId = templateId,
                roomId = _roomId.value.toString()
            )
        }
        // A file chat is always sent as type 10; type 10 without a file is sent as type 0
        val chatType = if (_chatType == 10 && !isFileChat) {
            0
        } else if (isFileChat) {
            10
        } else {
            _chatType
        }
        return when (chatType) {
            0, 5 -> {
                // Both branches build the same body: types 0 and 5 are always sent as typeId 1
                // whether or not a room exists.
                if (_roomId.value != 0) {
                    ChatRequestBody(
                        content = msg,
                        typeId = 1,
                        aiSearchType = aiType,
                        fileId = urlId,
                        roomId = _roomId.value.toString(),
                        templateId = templateId
                    )
                } else {
                    ChatRequestBody(
                        content = msg,
                        typeId = 1,
                        aiSearchType = aiType,
                        fileId = urlId,
                        roomId = _roomId.value.toString(),
                        templateId = templateId
                    )
                }
            }

            else -> {
                if (isWebOrVideoOrFileChat(chatType)) {
                    ChatRequestBody(
                        content = msg,
                        typeId = chatType,
                        aiSearchType = aiType,
                        fileId = chatUrlId,
                        roomId = _roomId.value.toString(),
                    )
                } else {
                    // Other types are sent as type 2 with the room id in the third field
                    ChatRequestBody(
                        msg,
                        null,
                        _roomId.value.toString(),
                        typeId = 2,
                        aiSearchType = aiType,
                        fileId = urlId,
                        templateId = templateId
                    )
                }
            }
        }
    }

    /**
     * Resumes with the upload policy, or with null through the handler below, so the caller can
     * treat null as failure.
     */
    private suspend fun getUploadPolicy() = suspendCancellableCoroutine<UploadPolicyBean?> {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            // A failed request resumes with null so the caller does not hang
            it.resume(null)
        }) {
            // resume is reached only after getUploadPolicy returns, so the handler and this line
            // never both resume the same continuation.
            it.resume(repository.getUploadPolicy())
        }
    }

    private fun imageToText(urlId: Int) {
        requestNet({
            a_2.v(repository.imageToText(urlId.toString()), null)
        },
            success = {
                _wordListBean.value = it
            })
    }

    private fun logFailureGaEvent(labelStr: String) {
        // Logging runs on the IO dispatcher so the caller is not blocked.
        viewModelScope.launch(Dispatchers.IO) {
            // The checks are ordered: photo solve wins over metaphysics, then curriculum vitae,
            // and anything else is logged as a chat failure.
            when {
                isTakePhotoSolve() -> {
                    logEvent(
                        FailureEventAnalytics.photo_solve_fail,
                        labelStr
                    )
                }

                isMetaphysics() -> {
                    logEvent(
                        FailureEventAnalytics.fortune_fail,
                        labelStr
                    )
                }

                isCurriculumVitae() -> {
                    logEvent(
                        FailureEventAnalytics.resume_fail,
                        labelStr
                    )
                }

                else -> {
                    logEvent(
                        FailureEventAnalytics.chat_fail,
                        labelStr
                    )
                }
            }
        }
    }

    private fun logSendMessageEvent() {
        // Types 9 and 8 have dedicated events; every other type goes through the generic ai_chat
        // event.
        when (_chatType) {
            9 -> {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.web_send)
            }

            8 -> {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.video_send)
            }

            else -> {
                // Defaults to the current model name; a role chat with a known bean reports that
                // role's pointAction instead.
                var toolName = UseModelBean.useModel.name
                // _roleId 0 means no role, so the bean lookup is skipped.
                if (_roleId != 0) {
                    RoleModelBean.getBean(_roleId)?.let { toolName = it.pointAction }
                }
                FirebaseAnalyticsHelper.logEvent(
                    "ai_chat",
                    AnalyticsEvent.Analytics.msg_send,
                    toolName,
                )
            }
        }
    }

}
