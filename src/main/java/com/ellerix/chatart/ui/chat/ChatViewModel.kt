package com.ellerix.chatart.ui.chat

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository,
) : BaseListViewModel() {
    private val TAG = "ChatViewModel"
    private val _chatState = MutableLiveData<ChatState>()

    companion object {
        //播放器未开始或者停止后
        val AUDIO_PLAYER_UN_STATE = 0

        //播放器播放动画中
        val AUDIO_PLAYER_START_STATE = 1

        //播放器播放完成后
        val AUDIO_PLAYER_OVER_STATE = 2

        //播放器播放失败后
        val AUDIO_PLAYER_FAIL_STATE = 3

        // This lives in the companion object, so the flag is shared by every ChatViewModel
        // instance in the process.
        private var isFirstNewChatRoom = false   //是否是第一个新聊天房间
    }

    private fun chatListErrorBody(nextStartPage: Int, apiException: ApiException): Boolean {
        logd("----------------apiException ${apiException.message}---------------------", TAG)
        // 10048 clears the local record cache as well as the list error, so the next load does not
        // show stale records.
        if (apiException.code == 10048) {
            clearAllRecord()
        }
        // A failure on the first page (nextStartPage 0) leaves _loadDataState as it was; only a
        // failure on a later page sets it to 3.
        if (nextStartPage > 0) _loadDataState.value = 3
        _fali.setValue(0)
        return true
    }

    /**
     * Every branch resets the socket chat state, posts a ChatFail and posts 0 to _fali, then
     * returns true.
     */
    private fun chatErrorBody(apiException: ApiException): Boolean {
        val code = apiException.code
        logd("send chat apiException $code", TAG)
        webSocketClass.setChatStateDefault()
        val failState = when (code) {
            // 免费次数使用完，统一按 10021 上报
            10021, 10047 -> {
                logFailureGaEvent("gpt4 免费次数使用完")
                ChatState.ChatFail(resString(R.string.fair_use_refresh), 10021)
            }

            10062 -> {
                logFailureGaEvent("请上传图片并输入您的问题")
                apiException.message?.let { errorToast(it) }
                ChatState.ChatFail(resString(R.string.chat_send_message_empty), code)
            }

            else -> {
                logFailureGaEvent("网络开小差了，请刷新重试:$apiException")
                ChatState.ChatFail(resString(R.string.network_disconnected_hint), code)
            }
        }
        _chatState.setValue(failState)
        _fali.setValue(0)
        return true
    }

    val webSocketClass by lazy { WebSocketClass(this) }
    var _chatType = 0
    private var _roleId = 0//当前角色ID

    val _chatRecordListBean = MutableLiveData<ChatRecordListBean>()

    private val _clearRecord = MutableLiveData<String>()

    val _currentGptName = MutableStateFlow("")
    val currentGptName = _currentGptName.asStateFlow()

    //当前角色聊天限制字数
    val _currentGptWordLimit = MutableStateFlow(2500)
    val _currentGptIcon = MutableStateFlow("")


    private val _changSearchStateBody = MutableLiveData(false)

    private var uploadChatFileJob: Job? = null

    val _audioPlayerState = MutableLiveData(AUDIO_PLAYER_UN_STATE)

    private var currentResponseReplyMsgId = 0
    private var currentResponseStreamMsgId = 0

    private val _wordListBean = MutableLiveData<WordListBean>()

    private val _gptModelList = MutableSharedFlow<Pair<Boolean, List<GptModelListBean>>>()


    private val _chatFileState = MutableStateFlow<ChatFileState>(ChatFileDefault)


    var _isShowScrollBottom = MutableSharedFlow<Boolean>()


    private val _softKeyShowState = MutableStateFlow(false)

    private var _sendMsgFlow = MutableSharedFlow<String>()

    val _highlightRect = MutableStateFlow<Rect?>(null)

    val _maskShowState = MutableStateFlow(false)

    private val _loadDataState = MutableStateFlow(0)
    val loadDataState = _loadDataState.asStateFlow()

    private val inputState = MutableLiveData(0)

    private var isLoadModer = false //是否加载模版

    private var isWebSearch = false  //是否联网搜素

    private var isResetOssConfig = false

    private var isScrollBottom = false

    /**
     * Generation counts as finished when the socket is not generating; this is checked when asked,
     * not stored.
     */
    private var isReceiveComplete: () -> Boolean = { !isGenerating() }

    private val _stopSharedFlow = MutableSharedFlow<Unit>()


    /**
     * 清空所有会话记录
     */
    private fun clearAllRecord() {
        // Posts an empty string as the clear signal, then drops the cache for the current chat
        // type and room, and sets the load state to 4.
        _clearRecord.setValue("")
        repository.clearChatRecordListCache(_chatType, _roomId.value)
        _loadDataState.value = 4
        logd("end_chat", TAG)
    }



    /**
     * 断开Socket链接
     */
    private fun disconnectSocket() {
        webSocketClass.disconnect()
    }


    /**
     * Fast repeat clicks are ignored; every other click toggles between VOICE and TYPING, and
     * switching to typing also scrolls to the bottom.
     */
    private val switchInputState: (View) -> Unit = {
        if (QuickClickUtil.isFastClick()) return@switchInputState
        logd("aaaa", TAG)
        if (inputState.value == VOICE) {
            inputState.value = TYPING
            scrollToBottomDelay()
        } else {
            inputState.value = VOICE
        }
    }


    val audioPlayerCallback = object : AudioPlayer.PlayerCallback {
        override fun onFetchState(state: AudioPlayer.PlayerState) {
            when (state) {
                AudioPlayer.PlayerState.UN_START -> {
                    _audioPlayerState.value = AUDIO_PLAYER_UN_STATE
                }

                AudioPlayer.PlayerState.START -> {
                    _audioPlayerState.value = AUDIO_PLAYER_START_STATE
                }

                // The shared player is paused before the state is posted, so observers of OVER or
                // FAIL see a stopped player.
                AudioPlayer.PlayerState.OVER -> {
                    Anysex.getInstance().player.pause()
                    _audioPlayerState.value = AUDIO_PLAYER_OVER_STATE
                }

                // A failed playback opens the audio VIP screen before the player is paused.
                AudioPlayer.PlayerState.FAIL -> {
                    navToAudioVipFragment()
                    Anysex.getInstance().player.pause()
                    _audioPlayerState.value = AUDIO_PLAYER_FAIL_STATE
                }

                else -> Unit
            }
        }
    }


    val _sendButtonEnableFlow = MutableStateFlow(true)
    val sendButtonEnableFlow = _sendButtonEnableFlow.asStateFlow()

    /**
     * This reads webSocketClass while the view model is still being built, so the lazy socket
     * object is created here, before init runs.
     */
    val _isShowStopGenerateButton = MutableStateFlow(webSocketClass.isGenerating())
    val isShowStopGenerateButton = _isShowStopGenerateButton.asStateFlow()


    private val _isShowLongClickInputVoiceTv = MutableStateFlow(false)
    val isShowLongClickInputVoiceTv = _isShowLongClickInputVoiceTv.asStateFlow()


    private val _chatPromptListBean = MutableStateFlow<ChatPromptListBean?>(null)

    val _inputEditTextFlow = MutableStateFlow("")
    private val _takePhotoLaunchFlow = MutableSharedFlow<Unit>()

    init {
        logd("-----------------ChatViewModel-- init-------------------",TAG)
        // The connect call runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            webSocketClass.initConnect()//链接 Socket
        }
        useModelCollect()
    }

    /**
     * -1 means no room has been chosen yet.
     */
    val _roomId = MutableStateFlow(-1)

    private val sendTestMsg: (View) -> Unit = {
        chat("test", isOnlyContent = false, isFileChat = false)
    }

    /**
     * Web search is used when the user toggle is on or the active model code is "ai_search"; both
     * give type 1, all else 0.
     */
    private fun getAiSearchType(): Int = if ((isWebSearch || (UseModelBean.useModel.code == "ai_search"))) {
        1
    } else {
        0
    }

    /**
     * Gives the prompts of the first entry marked isChatEditImage, or null when the list, its data
     * or such an entry is absent.
     */
    private fun getAiEditPromptList(): List<ChatPromptListBean.ChatPrompt>? {
        val result = chatPromptListBean.value?.data?.let {
            it.find { bean -> bean.isChatEditImage }
        }?.prompts
        return result
    }


    val _urlId = MutableStateFlow<UrlUploadBean?>(null)
    private var urlId = _urlId.asStateFlow()


    private fun getChatLanguage() {
        // Errors are reported as handled (true), so a failed language fetch keeps the current
        // language list.
        requestNet(
            block = { repository.getChatLanguage().toFlow() },
            resultBlock = { languageList ->
                logd("getChatLanguage $languageList", TAG)
                AudioLanguage.setAudioLanguageList(languageList)
                AudioLanguage.languageList = languageList
            },
            errorBlock = { true }
        )
    }

}
