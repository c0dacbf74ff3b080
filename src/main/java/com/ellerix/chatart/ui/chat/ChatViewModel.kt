/*
 * Runs the chat screen. It sends text and voice messages through the repository, keeps a
 * WebSocketClass connection whose stream states are passed to publishChatState, and reports
 * outcomes on the _chatState LiveData. History is shown from the local cache first, then replaced
 * by the network page when the two differ, and written back to the cache. Picture, file, URL and
 * video uploads return ids that later chat bodies pick up through _urlId and _chatFileState.
 * _chatType, _roomId and _roleId are shared by almost every request and cache key, so setChatInfo
 * has to run before firstChat or chat; a room id of 0 is replaced by the room id in the first
 * reply.
 */
package com.ellerix.chatart.ui.chat

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.AddChatRoomEvent
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ChatHistoryRootChangeEvent
import com.ellerix.chatart.entity.RecreateEvent
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.ga.FailureEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.AllTimes
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.SearchEngineBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.old.V2FileUrlBean
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.network.oss.OSSClientObject
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.ChatRoleConfigBody
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.chatart.ui.search.bean.FeaturesBean
import com.ellerix.chatart.ui.setting.ads.AdsTipsDialog
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.chatart.utils.ClipboardUtil
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.MutableFlowEvent.emitEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.network.ApiException
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.DeviceUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import smb.z.tts.TtsTool
import com.ellerix.chatart.ui.chat.processVoicePlay as processVoicePlayTask
import kotlinx.coroutines.flow.collect

/**
 * Hilt injects the repository. Network work goes through requestNet and requestNetSimple, which
 * take a call lambda that returns a Flow, a result handler and, optionally, an error handler and a
 * showLoading flag.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository,
) : BaseListViewModel() {
    internal val TAG = "ChatViewModel"

    /**
     * The single channel for chat outcomes: send, reply, fail, delete, collect, create room, voice
     * upload and rewrite. It is written with setValue from main-thread code or from viewModelScope
     * coroutines, which run on the main dispatcher unless a dispatcher is given.
     */
    internal val _chatState = MutableLiveData<ChatState>()

    /**
     * Although declared lazy, it is created during construction, because the initializer of
     * _isShowStopGenerateButton calls isGenerating() on it.
     */
    val webSocketClass by lazy { WebSocketClass() }

    /**
     * Chat type code. It selects the request body in getSendChatBody, the cache keys, the
     * analytics event and whether history loads in firstChat. It is changed by setChatType,
     * setChatInfo and changeChatType.
     */
    var _chatType = 0

    private var _roleId = 0//当前角色ID

    val _chatRecordListBean = MutableLiveData<ChatRecordListBean>()

    private val _clearRecord = MutableLiveData<String>()

    /**
     * Name, icon and word limit of the current model. setGptType fills all three from a
     * UseModelBean.
     */
    val _currentGptName = MutableStateFlow("")

    val currentGptName = _currentGptName.asStateFlow()

    //当前角色聊天限制字数
    val _currentGptWordLimit = MutableStateFlow(2500)

    val _currentGptIcon = MutableStateFlow("")

    private val _changSearchStateBody = MutableLiveData(false)

    private var uploadChatFileJob: Job? = null

    val _audioPlayerState = MutableLiveData(AUDIO_PLAYER_UN_STATE)

    /**
     * The reply and stream message ids are taken from each reply by ChatHelper and sent back by
     * sendStopGenerateMsg. Before the first reply both are 0.
     */
    private var currentResponseReplyMsgId = 0

    private var currentResponseStreamMsgId = 0

    private val _wordListBean = MutableLiveData<WordListBean>()

    /**
     * Attachment state for the next message. ChatFileLoad is set while a file uploads,
     * ChatFileSuccess or ChatFailFail when it ends, and ChatDefaultImage for an edit-image
     * template. chat() resets it to ChatFileDefault after building its body.
     */
    private val _chatFileState = MutableStateFlow<ChatFileState>(ChatFileDefault)

    private val _softKeyShowState = MutableStateFlow(false)

    /**
     * This has no replay and no buffer, so a message emitted while nothing collects is dropped.
     * _stopSharedFlow and _takePhotoLaunchFlow behave the same way.
     */
    private var _sendMsgFlow = MutableSharedFlow<String>()

    val _highlightRect = MutableStateFlow<Rect?>(null)

    val _maskShowState = MutableStateFlow(false)

    /**
     * Paging state. chatList sets 1 while a later page loads. A failed later page sets 0 and then
     * 3, isHaveMoreData sets 2 or 4, and clearAllRecord sets 4.
     */
    private val _loadDataState = MutableStateFlow(0)

    val loadDataState = _loadDataState.asStateFlow()

    /**
     * Read by getAiSearchType, so each chat body carries aiSearch 1 while it is true.
     */
    private var isWebSearch = false  //是否联网搜素

    /**
     * Makes OSSClientObject.reSetOssConfig run once per ViewModel, before the first video upload.
     */
    private var isResetOssConfig = false

    /**
     * Last scroll position reported by setIsScrollBottom. It decides whether the hold-to-talk hint
     * appears once generation stops.
     */
    private var isScrollBottom = false

    /**
     * A replaceable check. loadChatList refuses to page while it returns false. By default it is
     * true exactly when the socket is not generating.
     */
    var isReceiveComplete: () -> Boolean = { !isGenerating() }

    private val _stopSharedFlow = MutableSharedFlow<Unit>()

    /**
     * Toggles between VOICE and TYPING. inputState starts with no value, and null is not VOICE, so
     * the first tap sets VOICE.
     */
    val switchInputState: (View) -> Unit = {
        logd("aaaa", TAG)
        if (inputState.value == VOICE) {
            inputState.value = TYPING
        } else {
            inputState.value = VOICE
        }
    }

    val audioPlayerCallback = ChatViewModelAudioPlayerCallback(this)

    val _sendButtonEnableFlow = MutableStateFlow(true)

    val sendButtonEnableFlow = _sendButtonEnableFlow.asStateFlow()

    /**
     * Starts from the socket's generating flag at construction. setShowStopGenerateButton and
     * sendStopGenerateMsg change it afterwards.
     */
    val _isShowStopGenerateButton = MutableStateFlow(webSocketClass.isGenerating())

    val isShowStopGenerateButton = _isShowStopGenerateButton.asStateFlow()

    private val _isShowLongClickInputVoiceTv = MutableStateFlow(false)

    val isShowLongClickInputVoiceTv = _isShowLongClickInputVoiceTv.asStateFlow()

    private val _chatPromptListBean = MutableStateFlow<ChatPromptListBean?>(null)

    val _inputEditTextFlow = MutableStateFlow("")

    private val _takePhotoLaunchFlow = MutableSharedFlow<Unit>()

    /**
     * -1 until setChatInfo runs. 0 means no room yet: chat and uploadVoiceFile then adopt the room
     * id from the reply, and firstChat skips history for the listed types.
     */
    val _roomId = MutableStateFlow(-1)

    /**
     * Sends the fixed text "test" as a plain message with no file or template.
     */
    val sendTestMsg: (View) -> Unit = {
        chat("test", 0, isOnlyContent = false, isFileChat = false, templateId = 0)
    }

    /**
     * Latest analysed URL or file, set by uploadWebChatUrl and by setUrlId from history.
     * getSendChatBody uses its fileId when no explicit urlId is given.
     */
    val _urlId = MutableStateFlow<UrlUploadBean?>(null)

    /**
     * True from the moment chatList is called until its request reports any state other than
     * Loading.
     */
    var isLoadModer = false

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

    val clearRecord: LiveData<String>
        get() = _clearRecord

    /**
     * Reads the shared UseModelBean flow, so every screen sees the same current model.
     */
    val useModelBean: Flow<UseModelBean?>
        get() = UseModelBean.useModelFlow

    val currentGptIcon: StateFlow<String> get() = _currentGptIcon.asStateFlow()

    val currentGptWordLimit: StateFlow<Int> get() = _currentGptWordLimit.asStateFlow()

    val wordListBean: LiveData<WordListBean>
        get() = _wordListBean

    // GPT 模型列表数据流
    private val _gptModelList: MutableSharedFlow<Pair<Boolean, List<GptModelListBean>>> =
        MutableSharedFlow(replay = 1)

    val gptModelList get() = _gptModelList.asSharedFlow()

    /**
     * 手指上滑时 ，用户不滚动到底部的时候   用于显示滚到底部的按钮
     */
    private var _isShowScrollBottom: MutableSharedFlow<Boolean> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val isShowScrollBottom get() = _isShowScrollBottom.asSharedFlow()

    val softKeyShowState get() = _softKeyShowState.asStateFlow()

    val sendMsgFlow get() = _sendMsgFlow.asSharedFlow()

    val highlightRect: StateFlow<Rect?> get() = _highlightRect.asStateFlow()

    val maskShowState get() = _maskShowState.asStateFlow()

    /**
     * Holds TYPING or VOICE. It has no value until the first toggle or setInputState call.
     */
    val inputState: MutableLiveData<Int> = MutableLiveData()

    val stopSharedFlow get() = _stopSharedFlow.asSharedFlow()

    val inputEditTextFlow get() = _inputEditTextFlow.asStateFlow()

    val webSearchEnable:Boolean get() = isWebSearch

    val takePhotoLaunchFlow get() = _takePhotoLaunchFlow.asSharedFlow()

    val roomId get() = _roomId.asStateFlow()

    fun isCurriculumVitae(): Boolean = _roleId==ChatFragment.CURRICULUM_VITAE_ID

    fun isTakePhotoSolve(): Boolean = _roleId==ChatFragment.SNAP_SOLVE_ROLE_ID

    /** 是否是联网聊天页面*/
    fun isWebOrVideoChat(): Boolean = _chatType ==FeaturesBean.FEATURE_CHAT_VIDEO ||_chatType ==FeaturesBean.FEATURE_CHAT_WEB

    fun isNanoBanana(): Boolean = _roleId ==ChatFragment.NANO_BANANA_ID

    fun isFestival(): Boolean = _roleId ==ChatFragment.ROLE_FESTIVAL_ID

    fun isMetaphysics(): Boolean = _roleId ==ChatFragment.METAPHYSICS_ROLE_ID

    fun isRoleChat(): Boolean = _chatType ==ChatFragment.TYPE_QUESTION

    /**
     * Reads a companion field, so the value is shared by every ChatViewModel in the process.
     */
    fun isFirstNewChatRoom(): Boolean = Companion.isFirstNewChatRoom

    fun isGenerating(): Boolean = webSocketClass.isGenerating()

    var urlId = _urlId.asStateFlow()

    /**
     * Connects the socket and starts following the current model for the whole life of the
     * ViewModel.
     */
    init {
        logd("-----------------ChatViewModel-- init-------------------",TAG)
        viewModelScope.launch {
            // The socket callback relaunches on viewModelScope, so publishChatState runs in the
            // ViewModel's scope and not on the socket's calling thread.
            webSocketClass.initConnect { state -> viewModelScope.launch { publishChatState(state) } }//链接 Socket
        }
        useModelCollect()
    }

    /**
     * Error hook for history requests. Code 10048 wipes the shown and cached records. When a later
     * page fails, state 3 is set after chatList's own error handler has set 0. Returns true to
     * requestNet.
     */
    private fun chatListErrorBody(nextStartPage: Int, apiException: ApiException): Boolean {
        logd("----------------apiException ${apiException.message}---------------------", TAG)
        if (apiException.code == 10048) {
            clearAllRecord()
        }
        if (nextStartPage > 0) _loadDataState.value = 3
        _fali.setValue(0)
        return true
    }

    /**
     * Maps a failed send to a ChatFail. The socket is reset to default first, so the screen does
     * not stay in a generating state. Code 10062 also shows the server message as a toast, and any
     * other code reports the exception text to analytics.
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

    /**
     * 清空所有会话记录
     */
    private fun clearAllRecord() {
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
     * Returns 1 when web search is switched on or when the current model code is "ai_search",
     * otherwise 0.
     */
    private fun getAiSearchType(): Int = if ((isWebSearch || (UseModelBean.useModel.code == "ai_search"))) {
        1
    } else {
        0
    }

    /**
     * Returns the prompts of the first tool entry for which isChatEditImage() is true. Returns
     * null when no list is loaded or no entry matches.
     */
    private fun getAiEditPromptList(): List<ChatPromptListBean.ChatPrompt>? {
        return chatPromptListBean.value?.data?.let {
            it.find { bean -> bean.isChatEditImage() }
        }?.prompts
    }

    /**
     * Stores the language list in AudioLanguage through the setter and the field. The error
     * handler only returns true.
     */
    private fun getChatLanguage() {
        requestNet(
            call = { repository.getChatLanguage().asFlow() },
            result = { languageList ->
                logd("getChatLanguage $languageList", TAG)
                AudioLanguage.setAudioLanguageList(languageList)
                AudioLanguage.languageList = languageList
            },
            error = { true }
        )
    }

    /**
     * The local list for this type and role is shown at once. The network list replaces it only
     * when the two toString() texts differ. A role chat asks for the role config, types 0 and 10
     * ask for the tool list, and every other type asks for the prompt list.
     */
    private fun getChatPromptList() {
        _chatPromptListBean.value = repository.getLocalChatPromptList(_chatType, _roleId)
        requestNetSimple({
            (if (isRoleChat()) {
                repository.getRoleChatConfig(_chatType, _roleId, ChatRoleConfigBody(_roleId))
            } else {
                if (_chatType == 0 || _chatType == 10) {
                    repository.getChatToolList(_chatType, _roleId)
                } else {
                    repository.getChatPromptList(_chatType, _roleId)
                }
            }).asFlow()
        }, showLoading = false, result = {
            if (!_chatPromptListBean.value.toString().equals(it.toString()))
                _chatPromptListBean.value = it
        })
    }

    /**
     * Builds the send body. For example, with urlId 0 and _urlId.fileId 42, url is 42, and
     * chatUrlId is 42 unless isOnlyContent makes it 0. Only the web, video and file branch sends
     * chatUrlId; the role branch and the other branches send the urlId argument as given.
     */
    private fun getSendChatBody(
        msg: String,
        urlId: Int,
        isOnlyContent: Boolean,
        isFileChat: Boolean,
        templateId: Int = 0
    ): ChatRequestBody {
        val aiType = getAiSearchType()
        val url = if (urlId != 0) urlId else _urlId.value?.fileId ?: 0
        val chatUrlId = if (isOnlyContent) 0 else url
        if (isRoleChat()) {
            // For a role chat the tool model is the role's code, or "" when RoleModelBean has no
            // entry for this id.
            val roleModelBean = RoleModelBean.getBean(_roleId)
            return ChatRequestBody(
                keyword = msg,
                type = _chatType,
                aiSearch = aiType,
                url_id = urlId,
                roleId = _roleId,
                toolModel = roleModelBean?.code ?: "",
                template_id = templateId,
                room_id = _roomId.value.toString()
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
            // Types 0 and 5 are sent with type 1 and the current room id. For example, _chatType
            // 10 without a file becomes 0 here and is sent as type 1.
            0, 5 -> {
                if (_roomId.value != 0) {
                    ChatRequestBody(
                        keyword = msg,
                        type = 1,
                        aiSearch = aiType,
                        url_id = urlId,
                        room_id = _roomId.value.toString(),
                        template_id = templateId
                    )
                } else {
                    ChatRequestBody(
                        keyword = msg,
                        type = 1,
                        aiSearch = aiType,
                        url_id = urlId,
                        room_id = _roomId.value.toString(),
                        template_id = templateId
                    )
                }
            }

            else -> {
                if (isWebOrVideoOrFileChat(chatType)) {
                    ChatRequestBody(
                        keyword = msg,
                        type = chatType,
                        aiSearch = aiType,
                        url_id = chatUrlId,
                        room_id = _roomId.value.toString(),
                    )
                } else {
                    // Other types are sent as type 2 with the room id in the third field
                    ChatRequestBody(
                        msg,
                        assistant_id = _roomId.value.toString(),
                        type = 2,
                        aiSearch = aiType,
                        url_id = urlId,
                        template_id = templateId
                    )
                }
            }
        }
    }

    /**
     * The request runs in its own viewModelScope coroutine, which resumes the continuation with
     * the repository's result.
     */
    private suspend fun getUploadPolicy() = suspendCancellableCoroutine<UploadPolicyBean?> {
        // A failed request resumes with null so the caller does not hang
        viewModelScope.launch(UploadPolicyExceptionHandler(CoroutineExceptionHandler, this@ChatViewModel, it)) {
            it.resume(repository.getUploadPolicy())
        }
    }

    /**
     * The recognised words are posted to _wordListBean. No error handler is given.
     */
    private fun imageToText(urlId: Int) {
        requestNet({
            repository.imageToText(urlId.toString()).asFlow()
        },
            result = {
                _wordListBean.value = it
            })
    }

    /**
     * Runs on IO. The first matching role wins, in this order: take-photo solve, metaphysics,
     * curriculum vitae, and then the generic chat failure.
     */
    private fun logFailureGaEvent(labelStr: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                isTakePhotoSolve() -> {
                    FailureEventAnalytics.photo_solve_fail.logEvent(
                        labelStr
                    )
                }

                isMetaphysics() -> {
                    FailureEventAnalytics.fortune_fail.logEvent(
                        labelStr
                    )
                }

                isCurriculumVitae() -> {
                    FailureEventAnalytics.resume_fail.logEvent(
                        labelStr
                    )
                }

                else -> {
                    FailureEventAnalytics.chat_fail.logEvent(
                        labelStr
                    )
                }
            }
        }
    }

    /**
     * Types 9 and 8 have their own events. Any other type logs "ai_chat" with the current model
     * name, which is replaced by the role's pointAction when a role id is set and RoleModelBean
     * knows it.
     */
    private fun logSendMessageEvent() {
        when (_chatType) {
            9 -> {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.web_send.event, AnalyticsReport.web_send.eventKey)
            }

            8 -> {
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.video_send.event, AnalyticsReport.video_send.eventKey)
            }

            else -> {
                var toolName = UseModelBean.useModel.name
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

    /**
     * 发送测试消息
     */
    private fun sendTestMsgClick(it: View) {
        viewModelScope.launch {
            sendTestMsg()
        }
    }

    /**
     * Reports a failure with nobanlanceError as its code, so observers can tell it apart from
     * other failures.
     */
    private fun setChatStateGptNoBanlace() {
        logFailureGaEvent("gpt4 免费次数使用完")
        _chatState.value = ChatState.ChatFail(resString(R.string.app_gpt_nobanlance_tips), nobanlanceError)
    }

    /**
     * 设置gpt模型数据，并保存本地
     */
    private suspend fun setGptUseCount(gptBean: AllTimes?) {
        // The stored counts change only when both model infos are present. A null bean or a
        // missing half leaves them as they are.
        if (gptBean?.gpt35Info != null && gptBean.gpt4Info != null) {
            UserInfoDataStore.updateGptCount(
                ChatArtApp.appCxt,
                gptBean.gpt35Info!!.useTimes,
                gptBean.gpt4Info!!.useTimes
            )
        }
    }

    /**
     * webUrlId 如果是web chat/video 就需要更新UrlUploadBean
     */
    private fun setUrlId(chatRecord: ChatRecordListBean?) {
        // Takes the webFileId of the first record. Only web, video and file chats store it as the
        // current _urlId.
        if (chatRecord != null && chatRecord.data.isNotEmpty()) {
            val urlId = chatRecord.data[0].webFileId
            if (isWebOrVideoOrFileChat())
                _urlId.value = UrlUploadBean(urlId, null, true)
        }
    }

    private fun showAdsTipsDialog() {
        // Shown only when the data store says the ads tip has not been shown and the cached config
        // allows ads. It opens on the top activity's fragment manager.
        if (!UserInfoDataStore.isShowAds(ChatArtApp.appCxt) && SetConfigInfoBean.getConfigInfoBean()?.isShowAds() == true) {
            val dialog = AdsTipsDialog()
            dialog.show(ActivityUtil.topActivity.supportFragmentManager, "app_adsDialog")
        }
    }

    /**
     * switch input state
     */
    private fun switchInputStateClick(view: View) {
        logd(" switchInputState $view")
        // 1 is VOICE and 0 is TYPING, so this flips between them like switchInputState.
        if (inputState.value == 1) {
            setInputState(0)
        } else {
            setInputState(1)
        }
    }

    /**
     * 上传文件
     * @param fileName 文件名
     * @param fileByteArray 文件
     * @param info 政策信息
     */
    private suspend fun upLoadFile(
        fileName: String,
        fileByteArray: ByteArray,
        info: UploadPolicyBean
    ): UploadFileBean? = suspendCancellableCoroutine { continuation ->
        // 创建异常处理器
        val exceptionHandler = UpLoadFileExceptionHandler(this, continuation)
        // The four-argument upLoadFile does the upload and receives the continuation. Exceptions
        // thrown inside this launch go to UpLoadFileExceptionHandler, which holds the same
        // continuation.
        viewModelScope.launch(exceptionHandler) {
            upLoadFile(fileName, info, continuation, fileByteArray)
        }
    }

    /**
     * 上传文件
     */
    internal suspend fun upLoadPicture(
        file: File,
        type: Int? = null
    ): V2FileUrlBean {
        // Sends the file as the multipart part "file". A "type" field is added only when type is
        // given; toTextUploadPicture passes 8. The !! turns a null repository result into a
        // NullPointerException for the caller.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val map = HashMap<String, Int>()
        type?.let {
            map.put("type", type)
        }
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val result = repository.uploadImage(map, filePart)!!
        logd("uploadResult $result")
        return result
    }

    /**
     * Error mapping for voice requests, with the socket reset first. Codes 10021 and 10047 both
     * become the no-balance failure. 10062 toasts the server message and reports no permission.
     * Any other code uses the server message, or a generic text when it is empty.
     */
    private fun isUploadVoiceFileError(apiException: ApiException): Boolean {
        webSocketClass.setChatStateDefault()
        _chatState.value = when (apiException.code) {
            nobanlanceError,
            codeDamagedFile -> {
                ChatState.ChatFail(resString(R.string.app_gpt_nobanlance_tips), nobanlanceError)
            }
            codeNo_right -> {
                apiException.message?.let { errorToast(it) }
                ChatState.ChatFail(
                    resString(R.string.app_chat_donot_have_permission),
                    apiException.code
                )
            }
            else -> {
                ChatState.ChatFail(
                    apiException.message.orEmpty().ifEmpty { resString(R.string.app_common_error) },
                    apiException.code
                )
            }
        }
        return true
    }

    /**
     * 收集当前使用的模型
     */
    private fun useModelCollect() {
        // The collection runs until viewModelScope is cancelled, so every model change reaches
        // UseModelCollector.
        viewModelScope.launch {
            UseModelBean.useModelFlow.collect(UseModelCollector(this@ChatViewModel))
        }
    }

    private fun createWebSocketClass(): WebSocketClass {
        return WebSocketClass()
    }

    /**
     * 创建t房间
     */
    fun addChatRoom() {
        // A reply without a roomId changes nothing. Otherwise the new room becomes current,
        // ChatCreateRoom is posted and the id is saved to the data store.
        requestNetSimple(call = {
            repository.addChatRoom().asFlow()
        }, result = {
            it.roomId?.let { roomId ->
                withoutFirstNewChatRoom()
                _roomId.value = roomId
                _chatState.value = ChatState.ChatCreateRoom(_roomId.value)
                UserInfoDataStore.updateRoomId(appCxt(), _roomId.value)
            }
        })
    }

    /**
     * 改变一个对话的收藏状态
     * id 对话id
     * collect 是否收藏
     */
    fun changeCacheChatCollection(id: Int, collect: Int) {
        // Changes only the cached copy, keyed by the current type and room.
        repository.changeCacheChatCollection(
            id,
            collect,
            _chatType,
            _roomId.value
        )
    }

    /**
     * 设置model
     */
    fun changeChatType(modelCode: String) {
        // "ai_search" selects type 5 and any other code selects 0, replacing whatever type was set
        // before.
        if (modelCode == "ai_search") {
            setChatType(5)
            return
        }

        setChatType(0)
    }

    /**
     * The order matters. The send event and ChatSendMsg go out first, then the body is built while
     * the attachment is still set. After that the attachment is cleared and the socket is marked
     * for a new generation. The request itself starts after a 100 ms delay.
     */
    fun chat(msg: String, urlId: Int, isOnlyContent: Boolean, isFileChat: Boolean, templateId: Int) {
        logSendMessageEvent()
        _chatState.value = ChatState.ChatSendMsg
        val chatBody = getSendChatBody(msg, urlId, isOnlyContent, isFileChat, templateId) ?: return
        setChatFileState(ChatFileDefault)
        webSocketClass.setChatStateGenerateId()
        logd("chat body $chatBody $isFileChat", TAG)
        EnvConstant.isDebug
        requestNet(
            call = {
                delay(100L)
                repository.v6Chat(chatBody).asFlow()
            },
            showLoading = false,
            result = { bean ->
                logd("chat $bean", TAG)
                emitEvent(ChatHistoryRootChangeEvent)
                // The first reply of a new chat carries the id of the room just created
                if (_roomId.value == 0) {
                    withoutFirstNewChatRoom()
                    emitEvent(AddChatRoomEvent())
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
            error = { chatErrorBody(it) }
        )
    }

    /**
     * Both ids go in one field; for example, send 12 and reply 13 give "12,13". A success toast
     * appears only when collecting (1), and the cache update uses the reply id alone.
     */
    fun chatChangeCollection(sendId: Int, replyId: Int, position: Int, collect: Int) {
        val collectBody = CollectBody("$sendId,$replyId", collect, position)
        requestNet(
            call = { repository.chatChangeCollection(collectBody).asFlow() },
            showLoading = false,
            result = {
                _chatState.value = ChatState.ChatCollectMessage(collectBody)
                if (collectBody.collection == 1) {
                    resString(R.string.chat_collect_success).successToast()
                }
                changeCacheChatCollection(replyId, collect)
                logd("end_chat", TAG)
            }
        )
    }

    /**
     * 加载更多消息
     */

    fun chatList(isInit: Boolean = false, start: Int, size: Int = 20) {
        logd("----------chatList----- ${_roomId.value}", TAG)
        if (start > 0) {
            _loadDataState.value = 1
        }
        isLoadModer = true

        // Set by the cache coroutine. When the network reply arrives before the cache was read, it
        // is still null, and the reply is shown without comparing.
        var chatList: ChatRecordListBean? = null
        // 先展示缓存记录
        viewModelScope.launch {
            if (isInit) {
                val list = repository.getLocalChatList(_chatType, _roomId.value)
                list?.let {
                    it.start = start
                    chatList = it
                    _chatRecordListBean.value = it
                }
            }
        }


        requestNet(
            call = {
                val value = _roomId.value
                val chatType = if (_chatType != 2) 1 else 2
                repository.getChatList(start + 1, size, value, chatType).asFlow()
            },
            state = {
                when (it) {
                    is UiState.Loading -> {}
                    else -> {
                        isLoadModer = false
                    }
                }
            },
            showLoading = false,
            result = {
                logd("----------------聊天记录---------------------", TAG)
                it.start = start
                if (chatList == null) {
                    _chatRecordListBean.value = it
                } else if (repository.compareChatList(
                        start,
                        it,
                        _chatType,
                        _roomId.value
                    ) == it
                ) {
                } else {// 数据不同才更新
                    _chatRecordListBean.value = it
                }
                val room_id = it.room_id
                if (_chatType == 0 && start == 0 && room_id != null) {
                    _roomId.value = room_id
                    UserInfoDataStore.updateRoomId(appCxt(), room_id)
                }
                if (_chatType != 0 && it.roomRow != null) {
                    setSearchState(it.roomRow!!.aiSearch == 1)
                }

                repository.setCacheList(start, it, _chatType, _roomId.value)
                setUrlId(it)
            },
            error = {
                if (start > 0) {
                    _loadDataState.value = 0
                }
                chatListErrorBody(start, it)
            }
        )

    }

    /**
     * The whole upload is delegated to ChatUploadPictureTask. noUpload and urlId are passed
     * through unchanged.
     */
    fun chatUploadPicture(picturePath: String, noUpload: Boolean = false, urlId: Int = 0) {
        viewModelScope.launch {
            ChatUploadPictureTask(picturePath, urlId, this@ChatViewModel, noUpload).uploadPicture()
        }
    }

    fun chatVoiceUploadPicture(body: VoiceBody, picturePath: String) {
        viewModelScope.launch {
            // The picture must upload first, because its urlId goes into the voice body before the
            // voice is sent.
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
        // Local records are cleared only after the server confirms the end of the chat.
        requestNet(
            call = { repository.endChat(_roomId.value).asFlow() },
            result = {
                clearAllRecord()
            }
        )
    }

    fun endSingleChat(id: Int, position: Int) {
        requestNet(
            call = { repository.endSingleChat(RecordBody("${id - 1},$id")).asFlow() },
            result = {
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

        getChatLanguage()

        getChatPromptList()
    }

    /**
     * 2 lets the list page further and 4 marks the end.
     */
    fun isHaveMoreData(isHave: Boolean) {
        if (isHave) {
            _loadDataState.value = 2
        } else {
            _loadDataState.value = 4
        }
    }

    /**
     * 通过 webSocket 发送搜索引擎聊天信息
     * @param searchEngineBean SearchEngineBean
     */
    fun sendSearchEngine(searchEngineBean: SearchEngineBean) {
        val strChatStr = Gson().toJson(searchEngineBean)
        "strChatStr $strChatStr".logd()
        // The bean is sent as JSON. No receive callback is passed here, unlike sendSocketMsg.
        webSocketClass.sendMsg(strChatStr, false)
    }

    /**
     * Socket 发送消息
     */
    fun sendSocketMsg(sendMsgId: Int) {
        // The device id identifies the caller and sendMsgId names the stream to follow. Stream
        // states come back through publishChatState on viewModelScope, the same way as in init.
        val deviceId = DeviceUtil.getDeviceId()
        /**
         * sessionId (String) 设备id
         * scene (Int) 静态 1
         * chat_req_id(Int) 消息id
         */
        val strChatStr = Gson().toJson(
            StreamChatBody(
                identity_id = deviceId,
                stream_id = sendMsgId,
                chat_type = 1
            )
        )
        webSocketClass.sendMsg(
            strChatStr,
            receive = { state -> viewModelScope.launch { publishChatState(state) } }
        )
    }

    /**
     * 获取用户配置，并同步用户权限
     * @param showLoading Boolean
     */
    fun getUserSetting(showLoading: Boolean = false) {
        // When the reply has permissions, they are copied into the cached config (only if a config
        // exists), which is saved again, and then synchronised to the data store. A reply without
        // permissions changes nothing.
        requestNetSimple(
            call = { repository.getUserSetting().asFlow() },
            showLoading = showLoading,
            result = { d ->
                d.user_permissions?.let { permission ->
                    " ===同步用户配置信息===${permission.diamond}".logd(TAG)
                    SetConfigInfoBean.getConfigInfoBean()?.also {
                        it.user_permissions = permission
                    }?.let { SetConfigInfoBean.setConfigInfoBean(it) }
                    UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, permission)
                }
            }
        )
    }

    /**
     * 更新用户输入的内容
     * @param text String
     */
    fun updateInputText(text: String) {
        _inputEditTextFlow.value = text
    }

    fun setWebSearch(isWeb:Boolean){
        isWebSearch = isWeb
    }

    fun getRewriteChatContent(keyword: String) {
        // An empty keyword sends no request. The rewritten text is posted as ChatRewriteContent.
        if (keyword.isEmpty()) return
        requestNetSimple(
            call = { repository.getRewriteChatContent(keyword).asFlow() }
        ) { contentBean ->
            _chatState.value = ChatState.ChatRewriteContent(contentBean.rewriteMessage)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the socket when the ViewModel is destroyed, so no stream callback outlives the
        // screen.
        disconnectSocket()
    }

    /**
     * 在 IO 线程处理语音播放
     * @param text String
     */
    fun processVoicePlay(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls the top-level processVoicePlay, imported as processVoicePlayTask, on IO.
            processVoicePlayTask(text)
        }
    }

    /**
     * 获取剪切板内容
     * @param context Context
     * @return String 无内容时返回空字符串
     */
    fun getClipboardManagerText(context: Context): String {
        return ClipboardUtil.getText(context) ?: ""
    }

    /**
     * The default is the current type. getSendChatBody passes its resolved type instead, so a file
     * chat sent from type 10 counts as a file chat.
     */
    fun isWebOrVideoOrFileChat(chatType: Int = _chatType):Boolean{
        "isWebOrVideoOrFileChat $_chatType ".logd()
        return chatType ==FeaturesBean.FEATURE_CHAT_VIDEO || chatType==FeaturesBean.FEATURE_CHAT_WEB || chatType==FeaturesBean.FEATURE_CHAT_FILE
    }

    /**
     * 加载历史消息
     */
    fun loadChatList(start:Int) {
        "--loadChatList--".logd(TAG)
        // While a reply is streaming, paging is refused with a toast. Otherwise chatList runs
        // without isInit, so the cache is not shown first.
        if (!isReceiveComplete()) {
            errorToast(resString(R.string.toast_wait_reply_tip))
            return
        }
        "loadModer $start".logd(TAG)
        chatList(start = start)
    }

    /**
     * 停止播放语音
     */
    fun stopPlayVoice(message: Any?) {
        // The stop signal is emitted from a coroutine so active collectors receive it; stopTts()
        // below runs without waiting for it.
        stopSharedFlowInvoke()
        stopTts()
    }

    /**
     * Uses the stream and reply ids of the last reply, which are 0 before any reply. It also logs
     * the stop event and hides the stop button.
     */
    fun sendStopGenerateMsg(textContent: String, reasonContent: String) {
        webSocketClass.sendStopGenerateMsg(
            currentResponseStreamMsgId,
            currentResponseReplyMsgId,
            textContent = textContent,
            reasonContent = reasonContent
        )
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_stop.event, AnalyticsReport.msg_stop.eventKey)
        _isShowStopGenerateButton.value = false
    }

    fun setAiEditImage(templateId: Int, imageUrl: String){
        viewModelScope.launch {
            // emit on a StateFlow does not suspend. The image has empty text for the last two
            // fields.
            _chatFileState.emit(ChatDefaultImage(templateId,imageUrl,"",""))
        }
    }

    fun setChatFileState(state: ChatFileState){
        _chatFileState.value = state
    }

    /**
     * Must run before firstChat and before any send, because those read all three values.
     */
    fun setChatInfo(chatType: Int, roomId: Int, roleId: Int) {
        setChatType(chatType)
        _roomId.value = roomId
        _roleId = roleId
    }

    fun setChatStateDefault(){
        webSocketClass.setChatStateDefault()
    }

    fun setChatType(chatType: Int){
        this@ChatViewModel._chatType = chatType
    }

    fun setGptType(model: UseModelBean) {
        logd("setGptType $model",TAG)
        _currentGptIcon.value = model.icon
        _currentGptName.value = model.name
        _currentGptWordLimit.value = model.wordLimit
    }

    fun setInputEditTextFlow(text: String){
        _inputEditTextFlow.value = text
    }

    fun setInputState(state:Int){
        logd("setInputState $state")
        inputState.value = state
    }

    /**
     * The hold-to-talk hint shows only at the bottom while nothing is generating. An automatic
     * scroll always hides the scroll-to-bottom button; a manual scroll shows it exactly when the
     * list is not at the bottom.
     */
    fun setIsScrollBottom(isBottom: Boolean, isAutoScroll: Boolean) {
        logd("setIsScrollBottom $isBottom $isAutoScroll","setIsScrollBottom")
        this.isScrollBottom = isBottom
        _isShowLongClickInputVoiceTv.value = !_isShowStopGenerateButton.value && this.isScrollBottom
        if (isAutoScroll) {
            viewModelScope.launch {
                _isShowScrollBottom.emit(false)
            }
        } else {
            viewModelScope.launch {
                _isShowScrollBottom.emit(!isBottom)
            }
        }
    }

    fun setSearchState(isSearch:Boolean){
        _changSearchStateBody.value = isSearch
    }

    fun setSendEnableClick(enable:Boolean){
        _sendButtonEnableFlow.value = enable
    }

    fun setSendMsgFlow(msg:String){
        viewModelScope.launch {
            _sendMsgFlow.emit(msg)
        }
    }

    /**
     * The stop button and the hold-to-talk hint never show together. When the button hides, the
     * hint follows the last scroll position.
     */
    fun setShowStopGenerateButton(showStopButton: Boolean) {
        if (showStopButton) {
            _isShowStopGenerateButton.value = true
            _isShowLongClickInputVoiceTv.value = false
        } else {
            _isShowStopGenerateButton.value = false
            _isShowLongClickInputVoiceTv.value = isScrollBottom
        }
    }

    fun setSoftKeyShowState(state: Boolean){
        _softKeyShowState.value = state
    }

    fun setTakePhotoLaunchFlow(){
        viewModelScope.launch {
            _takePhotoLaunchFlow.emit(Unit)
        }
    }

    fun setWebSearchEnable(enable: Boolean) {
        this.isWebSearch = enable
    }

    fun stopSharedFlowInvoke() {
        viewModelScope.launch {
            _stopSharedFlow.emit(Unit)
        }
    }

    fun stopTts() {
        TtsTool.stopTts()
    }

    /**
     * Only RecreateEvent and RefreshUserSettingEvent are handled; every other event is only
     * logged.
     */
    override fun subscribeEvent(event: Event) {
        logd("===subscribeEvent $event ",TAG)
        when (event) {
            is RecreateEvent -> {
                _chatState.value = ChatState.ChatDone()
            }

            is RefreshUserSettingEvent -> {
                //刷新用户配置信息
                logd(" RefreshUserSettingEvent //刷新用户配置信息", TAG)
                getUserSetting()
            }
        }
    }

    fun toTextUploadPicture(picturePath: String){
        viewModelScope.launch {
            val file = File(picturePath)
            // The upload runs first and its urlId is passed on to imageToText, so the two steps
            // cannot be reordered. A failed upload ends here without asking for the text.
            val body = runCatching { upLoadPicture(file,8) }.getOrNull() ?: return@launch
            imageToText(body.urlId)
        }
    }

    fun ttsReleaseTts() {
        logd("ttsReleaseTts ")
        viewModelScope.launch(Dispatchers.IO) {
            // Fully qualified so that it calls the package-level function and not this member of
            // the same name. It runs on IO.
            com.ellerix.chatart.ui.chat.ttsReleaseTts()
        }
    }

    fun updateHighlightRect(rect: Rect) {
        logd("updateHighlightRect " + rect, TAG)
        _highlightRect.value = rect
    }

    fun updateMaskShowState(state: Boolean) {
        _maskShowState.value = state
    }

    fun uploadChatFile(
        fileName: String,
        fileByteArray: ByteArray,
        preQuestion: String,
        preIndex: Int
    ) {
        // The loading state records fileName, and uploadFileChatUrl compares that name to ignore
        // results of replaced uploads.
        setChatFileState(ChatFileLoad(fileName, 2))
        // Only one file upload runs at a time
        uploadChatFileJob?.cancel()
        uploadChatFileJob = viewModelScope.launch {
            // A null policy or a null upload result ends the job here; only a successful upload
            // goes on to the URL step.
            val policy = getUploadPolicy() ?: return@launch
            val uploadFile = upLoadFile(fileName, fileByteArray, policy) ?: return@launch
            uploadFileChatUrl(fileName, uploadFile.url, preQuestion, preIndex)
        }
    }

    /**
     * Reports progress through sendUiState. Loading goes out first, and Fail goes out when the
     * policy or the upload is null. On success, uploadWebChatUrl runs without isChat.
     */
    fun uploadFileChat(fileName: String, fileByteArray: ByteArray) {
        viewModelScope.launch {
            sendUiState(UiState.Loading())
            val policy = getUploadPolicy()
            if (policy == null) {
                sendUiState(UiState.Fail())
                return@launch
            }
            val uploadFile = upLoadFile(fileName, fileByteArray, policy)
            if (uploadFile == null) {
                sendUiState(UiState.Fail())
                return@launch
            }
            uploadWebChatUrl(uploadFile.url)
        }
    }

    // Resumes with the uploaded file id, or "" when the upload is no longer current
    suspend fun uploadFileChatUrl(
        fileName: String,
        url: String,
        preQuestion: String,
        preIndex: Int
    ): Any = suspendCancellableCoroutine { result ->
        if (url.isEmpty()) {
            // An empty URL fails the attachment at once and resumes with "".
            setChatFileState(ChatFailFail(resString(R.string.net_error_request), 2))
            result.resume("")
        } else {
            // Any exception, including a null from the repository hitting !!, fails the attachment
            // and resumes with "".
            viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                setChatFileState(ChatFailFail(resString(R.string.net_error_request), 2))
                result.resume("")
            }) {
                val bean = repository.uploadWebChatUrl(url)!!
                // Stale results are dropped. For example, if "a.pdf" is still uploading when the
                // user picks "b.pdf", the later state holds "b.pdf", so the reply for "a.pdf"
                // resumes with "" and changes nothing.
                if (chatFileState.value is ChatFileLoad) {
                    val value = chatFileState.value
                    if ((value as ChatFileLoad).path == fileName) {
                        setChatFileState(
                            ChatFileSuccess(
                                bean.fileId,
                                url,
                                preQuestion = preQuestion,
                                preIndex = preIndex
                            )
                        )
                        result.resume(bean.fileId)
                    } else {
                        result.resume("")
                    }
                } else {
                    result.resume("")
                }
            }
        }
    }

    /**
     * Uploads a recorded clip to OSS and posts ChatState.UpdateVoice with its length, language,
     * room and role. On success it is followed by the send step elsewhere; otherwise it is
     * followed by a ChatFail.
     */
    fun uploadVideo(
        filePath: String,
        time: Int,
        languageCode: String
    ) {
        viewModelScope.launch {

            if (!isResetOssConfig) {
                OSSClientObject.reSetOssConfig()
                isResetOssConfig = true
            }

            val file = File(filePath)

            // The whole file is read into memory on the viewModelScope dispatcher. A missing or
            // unreadable file posts ChatFail and stops here.
            val fileBytes = runCatching { file.readBytes() }.getOrElse {
                _chatState.value = ChatState.ChatFail(resString(R.string.net_error_request), 0)
                return@launch
            }

            // The object key is fileDir + "/" + file name. The public URL is accessUrl joined
            // directly to the file name.
            val objectKey = OSSClientObject.fileDir + "/" + file.name

            val put = PutObjectRequest(OSSClientObject.bucketName, objectKey, fileBytes)

            logd("uploadVideo ${OSSClientObject.bucketName} ${OSSClientObject.fileDir}/${file.name}", TAG)

            runCatching {
                // Only status 200 counts as success. The put runs on IO and the state updates run
                // back in the launch's context.
                if (withContext(Dispatchers.IO) { OSSClientObject.ossClient.putObject(put) }.statusCode == 200) {
                    logd("UploadSuccess ${OSSClientObject.accessUrl}${file.name}", TAG)
                    _chatState.value = ChatState.UpdateVoice(
                        VoiceBody(
                            url = OSSClientObject.accessUrl + file.name,
                            length = time,
                            language_type = languageCode,
                            room_id = _roomId.value.toString(),
                            roleId = _roleId
                        )
                    )
                } else {
                    // After a failed upload, UpdateVoice still goes out with the local path, then
                    // ChatFail right after it.
                    _chatState.value = ChatState.UpdateVoice(
                        VoiceBody(
                            url = filePath,
                            length = time,
                            language_type = languageCode,
                            room_id = _roomId.value.toString(),
                            roleId = _roleId
                        )
                    )
                    _chatState.value = ChatState.ChatFail(resString(R.string.net_error_request), 0)
                }
            }.onFailure {
                _chatState.value = ChatState.UpdateVoice(
                    VoiceBody(
                        url = filePath,
                        length = time,
                        language_type = languageCode,
                        room_id = _roomId.value.toString(),
                        roleId = _roleId
                    )
                )
                _chatState.value = ChatState.ChatFail(resString(R.string.net_error_request), 0)
            }
        }
    }

    /**
     * Clears the companion flag, which affects every ChatViewModel in the process.
     */
    fun withoutFirstNewChatRoom() {
        isFirstNewChatRoom = false
    }

    fun uploadVoiceFile(body: VoiceBody) {
        _chatState.value = (ChatState.ChatSendMsg)
        // Type 2 sends the voice with type 2 and role 0. Every other type uses type 1 with the
        // current role. Both use the current room.
        val voiceBody = if (_chatType == 2) {
            body.copy(
                type = 2,
                room_id = _roomId.value.toString(),
                roleId = 0,
            )
        } else {
            body.copy(
                type = 1,
                room_id = _roomId.value.toString(),
                roleId = _roleId,
            )
        }
        logd("uploadVoiceFile ${voiceBody.roleId} $voiceBody", TAG)
        webSocketClass.setChatStateGenerateId()
        requestNet(
            call = { repository.chatVoice(voiceBody).asFlow() },
            result = { bean ->
                logd("uploadVoiceFile $bean", TAG)
                logd("chat $bean", TAG)
                emitEvent(ChatHistoryRootChangeEvent)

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
            showLoading = false
        )
    }

    /**
     * 上传url
     */
    suspend fun uploadWebChatUrl(url: String, isChat: Boolean = false): Any =
        suspendCancellableCoroutine { Con ->
            if (isChat && url.isEmpty()) {
                _chatState.value = ChatState.ChatFail(resString(R.string.url_analyse_fail), 0)
                Con.resume("")
            } else {
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ ->
                        if (isChat) {
                            _chatState.value = ChatState.ChatFail(resString(R.string.url_analyse_fail), 0)
                        }
                        Con.resume("")
                        sendUiState(UiState.Fail())
                    }
                ) {
                    sendUiState(UiState.Loading())
                    // The bean is stored in _urlId before resuming, so the next chat body can
                    // already use its fileId.
                    repository.uploadWebChatUrl(url)!!.apply {
                        _urlId.emit(this)
                        Con.resume(fileId)
                    }
                    sendUiState(UiState.Success())
                }
            }
        }

    /**
     * The show flag both turns the loading indicator on and travels with the list to collectors.
     */
    fun getGptModelList(show: Boolean = false) {
        requestNetSimple(call = {
            repository.getGptModelList().asFlow()
        },
            result = { bean ->
                logd("getGptModelList $bean")
                _gptModelList.emit(Pair(show, bean))
            },
            showLoading = show
        )
    }

    /**
     * The audio player state values are read from _audioPlayerState. The error codes are compared
     * in chatErrorBody and isUploadVoiceFileError.
     */
    companion object {
        //播放器未开始或者停止后
        val AUDIO_PLAYER_UN_STATE = 0

        //播放器播放动画中
        val AUDIO_PLAYER_START_STATE = 1

        //播放器播放完成后
        val AUDIO_PLAYER_OVER_STATE = 2

        //播放器播放失败后
        val AUDIO_PLAYER_FAIL_STATE = 3

        //        错误码  gpt没有免费使用额度
        const val nobanlanceError = 10021

        //        文件损坏,稍后重试
        const val codeDamagedFile = 10047

        //        该用户没有权限
        const val codeNo_right = 10062

        /**
         * Being in the companion, it is shared by every ChatViewModel instance in the process.
         */
        private var isFirstNewChatRoom = false   //是否是第一个新聊天房间

        // inputState values: the text input, or the hold-to-talk button
        const val TYPING = 0
        const val VOICE = 1
    }
}
