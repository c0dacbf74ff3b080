package com.ellerix.chatart.ui.chat

import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.AddChatRoomEvent
import com.ellerix.chatart.entity.ChatHistoryRootChangeEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for one chat room: sends messages, applies the replies to chat state and toggles
 * message collection. A room id of 0 means no room has been created yet.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val repository: ChatRepository
) : BaseListViewModel() {
    private val TAG: String = ChatViewModel::class.java.simpleName
    private val _chatState = MutableLiveData<ChatState>()
    /**
     * Stays 0 until the first reply arrives. After that, later sends in this view model skip the
     * new-room branch.
     */
    private val _roomId = MutableStateFlow(0)

    private var currentResponseStreamMsgId = 0

    private var currentResponseReplyMsgId = 0

    fun chat(msg: String, urlId: Int, isOnlyContent: Boolean, isFileChat: Boolean, templateId: Int) {
        logSendMessageEvent()
        _chatState.value = ChatState.ChatSendMsg
        // If no body can be built, nothing is sent, but the state has already been switched to
        // ChatSendMsg.
        val chatBody = getSendChatBody(msg, urlId, isOnlyContent, isFileChat, templateId) ?: return
        setChatFileState(ChatFileDefault)
        getWebSocketClass().setChatStateGenerateId()
        logd("chat body $chatBody $isFileChat", TAG)
        EnvConstant.isDebug()
        requestNet(
            api = {
                delay(100L)
                getRepository().v6Chat(chatBody)
            },
            isShowLoading = false,
            callback = { bean ->
                logd("chat $bean", TAG)
                MutableFlowEvent.emitEvent(this, ChatHistoryRootChangeEvent)
                // The first reply of a new chat carries the id of the room just created
                if (_roomId.value == 0) {
                    withoutFirstNewChatRoom()
                    MutableFlowEvent.emitEvent(this, AddChatRoomEvent())
                    // The id must be stored before the next send. Otherwise a second reply would
                    // also be treated as the first reply of a new room.
                    _roomId.value = bean.roomId
                    UserInfoDataStore.updateRoomId(appCxt(), bean.roomId)
                }
                val picture = ChatRecord.Picture(bean.pictureUrl ?: "", bean.pictureId ?: 0)
                _chatState.value = ChatState.ChatRespont(bean.data, picture)
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(bean.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(bean.data)
                val record = ChatRecord()
                record.id = currentResponseStreamMsgId
                record.content = ChatHelper.getResponseVoiceText(bean.data)
                setGptUseCount(bean.allTimes)
            },
            error = { false }
        )
    }

    fun chatChangeCollection(sendId: Int, replyId: Int, position: Int, collect: Int) {
        // Both message ids go into one field as "send,reply", for example 12 and 13 give "12,13".
        val collectBody = CollectBody("$sendId,$replyId", collect, position)
        requestNet(
            api = { getRepository().chatChangeCollection(collectBody) },
            isShowLoading = false,
            callback = {
                _chatState.value = ChatState.ChatCollectMessage(collectBody)
                if (collectBody.collection == 1) {
                    successToast(resString(2131952914))
                }
                changeCacheChatCollection(replyId, collect)
                logd("end_chat", TAG)
            }
        )
    }
}
