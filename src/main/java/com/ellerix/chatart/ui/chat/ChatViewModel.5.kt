package com.ellerix.chatart.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.impl.utils.a_2
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository
) : BaseListViewModel() {

    private var _chatType = 0

    private val TAG = "ChatViewModel"

    private val _chatState = MutableLiveData<ChatState>()

    private val _chatRecordListBean = MutableLiveData<ChatRecordListBean>()

    private val _changSearchStateBody = MutableLiveData<Boolean>()

    private val _audioPlayerState = MutableLiveData<Int>()

    private val _chatFileState = MutableStateFlow<ChatFileState?>(null)

    private val _loadDataState = MutableStateFlow<Int>(0)

    private val _chatPromptListBean = MutableStateFlow<ChatPromptListBean?>(null)

    private val _roomId = MutableStateFlow<Int>(0)

    /**
     * 加载更多消息
     */

    fun chatList(isInit: Boolean, start: Int, size: Int = 20) {
        logd("----------chatList----- ${_roomId.value}", TAG)
        // Loading state 1 is only set for later pages; error resets it to 0, so the first page
        // never shows it.
        if (start > 0) {
            _loadDataState.value = 1
        }
        // Cleared on any non-Loading UI state, success or failure.
        isLoadModer = true

        // Written by the cache coroutine and read in success; if the network result arrives before
        // the cache read finishes, it stays null and the server page is published unconditionally.
        var chatList: ChatRecordListBean? = null
        // 先展示缓存记录
        viewModelScope.launch {
            if (isInit) {
                val list = repository.getCacheList(start, _chatType, _roomId.value)
                list?.let {
                    it.start = start
                    chatList = it
                    _chatRecordListBean.value = it
                }
            }
        }


        // Fetches the server page even when cache was shown; the server uses 1-based pages, so
        // start 0 requests page 1. Any _chatType other than 2 is sent as type 1.
        requestNet(
            block = {
                val value = _roomId.value
                val chatType = if (_chatType != 2) 1 else 2
                a_2.v(repository.getChatList(start + 1, size, value, chatType), null)
            },
            {
                when (it) {
                    is UiState.Loading -> {}
                    else -> {
                        isLoadModer = false
                    }
                }
            },
            false,
            success = {
                logd("----------------聊天记录---------------------", TAG)
                it.start = start
                if (chatList == null) {
                    // With no cached page shown, the server result is always published.
                    _chatRecordListBean.value = it
                } else if (repository.compareChatList(
                        start,
                        it,
                        _chatType,
                        _roomId.value
                    ) == it
                ) {
                } else {// 数据不同才更新
                    // Only republished when compareChatList returns something other than the
                    // fetched object, so identical server data does not refresh observers.
                    _chatRecordListBean.value = it
                }
                val room_id = it.room_id
                if (_chatType == 0 && start == 0 && room_id != null) {
                    // Only the first page of type 0 assigns the room; the id is also persisted so
                    // later sessions reuse the same room.
                    _roomId.value = room_id
                    UserInfoDataStore.updateRoomId(appCxt(), room_id)
                }
                if (_chatType != 0 && it.roomRow != null) {
                    // For non-zero types, the room's aiSearch flag of 1 turns search on; any other
                    // value turns it off.
                    setSearchState(it.roomRow!!.aiSearch == 1)
                }

                repository.setCacheList(start, it, _chatType, _roomId.value)
                setUrlId(it)
            },
            error = {
                if (start > 0) {
                    _loadDataState.value = 0
                }
                false
            }
        )

    }


    var isLoadModer = false


    fun chatUploadPicture(picturePath: String, noUpload: Boolean, urlId: Int) {
        viewModelScope.launch {
            if (!noUpload) {
                upLoadPicture(File(picturePath), urlId)
            }
        }
    }

    fun chatVoiceUploadPicture(body: VoiceBody, picturePath: String) {
        viewModelScope.launch {
            // The voice body is only sent after the picture upload returns, because it needs that
            // upload's urlId.
            val bean = upLoadPicture(File(picturePath))
            body.urlId = bean.urlId
            logd("chatVoiceUploadPicture $body")
            uploadVoiceFile(body)
        }
    }


    /**
     * 全部删除
     */
    fun endChat() {
        requestNet(
            block = { a_2.v(repository.endChat(_roomId.value), null) },
            success = {
                clearAllRecord()
            }
        )
    }

    fun endSingleChat(id: Int, position: Int) {
        requestNet(
            block = { a_2.v(repository.endSingleChat(RecordBody("${id - 1},$id")), null) },
            success = {
                _chatState.value = ChatState.ChatDeleteMessage(position)
                repository.deleteChatCacheListItem(id, _chatType, _roomId.value)
                logd("end_chat", TAG)
            }
        )
    }


    // 检查是否首次加载
    fun firstChat() {
        logd("-------first load Chat list----", TAG)
        // 这些类型只有已有房间时才加载记录
        if (_chatType != 0 && _chatType != 5 && !isWebOrVideoOrFileChat() && !isTakePhotoSolve() && !isMetaphysics() && !isCurriculumVitae() && !isNanoBanana() && !isFestival()
            || _roomId.value != 0
        ) {
            chatList(true, 0)
        }

        // Language and prompt lists are fetched regardless of whether history loads.
        getChatLanguage()

        getChatPromptList()
    }

    val audioPlayerState: LiveData<Int>
        get() = _audioPlayerState

    val changSearchStateBody: LiveData<Boolean>
        get() = _changSearchStateBody


    val chatFileState: StateFlow<ChatFileState?>
        get() = _chatFileState.asStateFlow()


    val chatPromptListBean: StateFlow<ChatPromptListBean?>
        get() = _chatPromptListBean.asStateFlow()

    val chatRecordListBean: LiveData<ChatRecordListBean>
        get() = _chatRecordListBean

    val chatState: LiveData<ChatState>
        get() = _chatState
}
