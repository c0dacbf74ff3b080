package com.ellerix.chatart.ui.chat

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.SearchEngineBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.utils.ClipboardUtil
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.DeviceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository) : BaseListViewModel() {

    companion object{
        //未开始播放
        val AUDIO_PLAYER_UN_STATE = 0
        //开始播放
        val AUDIO_PLAYER_START_STATE = 1
        //播放完成
        val AUDIO_PLAYER_OVER_STATE = 2
        //播放失败
        val AUDIO_PLAYER_FAIL_STATE = 3
        /**
         * Held in the companion object, so the flag is shared by every ChatViewModel instance and
         * outlives any single screen.
         */
        private var isFirstNewChatRoom: Boolean = false
    }
    private val TAG = ChatViewModel::class.java.simpleName

    private val _chatState: MutableLiveData<ChatState> = MutableLiveData()

    private val _clearRecord: MutableLiveData<String> = MutableLiveData()

    val clearRecord: LiveData<String>
        get() = _clearRecord

    val useModelBean: Flow<UseModelBean?>
        get() = UseModelBean.useModelFlow

    val currentGptName: StateFlow<String> =
        MutableStateFlow("Chat Art GPT-4 Turbo")

    private val _currentGptIcon: MutableStateFlow<String> = MutableStateFlow("")

    val currentGptIcon: StateFlow<String> get() = _currentGptIcon.asStateFlow()

    private val _currentGptWordLimit: MutableStateFlow<Int> = MutableStateFlow(0)

    val currentGptWordLimit: StateFlow<Int> get() = _currentGptWordLimit.asStateFlow()
    private val _wordListBean: MutableLiveData<WordListBean> = MutableLiveData()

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

    //edittext 软件盘是否显示
    private val _softKeyShowState = MutableStateFlow(false)
    val softKeyShowState get() = _softKeyShowState.asStateFlow()
    /**
     * No replay, so a message emitted before anyone collects is not delivered to later collectors.
     */
    private var _sendMsgFlow = MutableSharedFlow<String>(replay = 0)

    val sendMsgFlow get() = _sendMsgFlow.asSharedFlow()
    private val _highlightRect: MutableStateFlow<Rect> = MutableStateFlow(Rect(0f, 0f, 0f, 0f))
    val highlightRect: StateFlow<Rect> get() = _highlightRect.asStateFlow()
    private val _maskShowState = MutableStateFlow(false)
    val maskShowState get() = _maskShowState.asStateFlow()
    private val _loadDataState: MutableStateFlow<Int> = MutableStateFlow(1)
    val loadDataState: StateFlow<Int> = _loadDataState

    val inputState: MutableLiveData<Int> = MutableLiveData()

    /** 所有消息是否接收完成 */
    var isReceiveComplete: () -> Boolean = { true }
        private set

    /**
     * 2 is set when more history can be loaded and 4 when it cannot; the initial value is 1.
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
        getWebSocketClass().sendMsg(strChatStr, false)
    }
    private val _stopSharedFlow = MutableSharedFlow<Unit>()
    val stopSharedFlow get() = _stopSharedFlow.asSharedFlow()

    val sendButtonEnableFlow: StateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Socket 发送消息
     */
    fun sendSocketMsg(sendMsgId: Int) {
        val deviceId = DeviceUtil.getNativeDeviceId()
        /**
         * sessionId (String) 设备id
         * scene (Int) 静态 1
         * chat_req_id(Int) 消息id
         */
        val strChatStr = Gson().toJson(
            StreamChatBody(
                sessionId = deviceId,
                chatReqId = sendMsgId,
                scene = 1
            )
        )
        getWebSocketClass().sendMsg(
            strChatStr,
            chatViewClickListener = ChatViewClickListener(this, 1)
        )
    }
    /**
     * 获取用户配置，并同步用户权限
     * @param showLoading Boolean
     */
    fun getUserSetting(showLoading: Boolean) {
        requestNetSimple(
            requestBlock = { repository.getUserSetting().asFlow() },
            isShowLoading = showLoading,
            onSuccess = { _, d ->
                d.user_permissions?.let { permission ->
                    " ===同步用户配置信息===${permission.diamond}".logd(TAG)
                    // The permissions are only written back when a config bean already exists;
                    // with a null bean nothing is stored there, but the data store below is still
                    // synchronized.
                    SetConfigInfoBean.configInfoBean?.also {
                        it.user_permissions = permission
                    }?.let { SetConfigInfoBean.configInfoBean = it }
                    // Uses the application context rather than a screen context, so the sync does
                    // not hold on to an activity.
                    UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, permission)
                }
            }
        )
    }

    /** 输入框的内容状态*/
    private val _inputEditTextFlow = MutableStateFlow("")

    val inputEditTextFlow get() = _inputEditTextFlow.asStateFlow()


    /**
     * 更新用户输入的内容
     * @param text String
     */
    fun updateInputText(text: String) {
        _inputEditTextFlow.value = text
    }

    /**
     * 发送测试消息的点击事件监听器
     */
    val sendTestMsg: (View) -> Unit = {
    }
    /** 是否开启联网模式 */
    private var isWebSearch = false
    fun setWebSearch(isWeb:Boolean){
        isWebSearch = isWeb
    }

    val webSearchEnable:Boolean get() = isWebSearch

    /** 当前角色id */
    private var _roleId = 4

    /** 当前聊天类型 */
    internal var _chatType = 0


    fun getRewriteChatContent(keyword: String) {
        // An empty keyword returns without sending a request.
        if (keyword.isEmpty()) return
        requestNetSimple(
            requestBlock = { repository.getRewriteChatContent(keyword).asFlow() }
        ) { _, contentBean ->
            _chatState.value = ChatState.ChatRewriteContent(contentBean.rewriteMessage)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The socket is closed when the view model is cleared, so a connection does not outlive
        // the chat screen.
        disconnectSocket()
    }

    /**
     * 在 IO 线程处理语音播放
     * @param text String
     */
    fun processVoicePlay(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    private val _takePhotoLaunchFlow = MutableSharedFlow<Unit>()
    val takePhotoLaunchFlow get() = _takePhotoLaunchFlow.asSharedFlow()

    /** 当前chat聊天的房间id*/
    internal val _roomId = MutableStateFlow(-1)
    val roomId get() = _roomId.asStateFlow()
    /**
     * 获取剪切板内容
     * @param context Context
     * @return String 无内容时返回空字符串
     */
    fun getClipboardManagerText(context: Context): String {
        // Null clipboard content is mapped to an empty string, so callers never receive null.
        return ClipboardUtil.getText(context) ?: ""
    }

    val isCurriculumVitae get() = _roleId==18

    val isTakePhotoSolve get() = _roleId==16

    fun isWebOrVideoOrFileChat(chatType: Int):Boolean{
        "isWebOrVideoOrFileChat $_chatType ".logd()
        // Checks the chatType argument, not _chatType; the log line prints the stored _chatType,
        // so the two values can differ.
        return chatType ==8 || chatType==9 || chatType==10
    }
    /** 是否是联网聊天页面*/
    val isWebOrVideoChat:Boolean get()=_chatType ==8 ||_chatType ==9

    /**
     * 加载历史消息
     */
    fun loadChatList(start:Int) {
        "--loadChatList--".logd(TAG)
        // History paging is refused while a reply is still streaming, so loaded pages cannot
        // interleave with incoming messages; the user gets a toast and nothing is requested.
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
        // tryEmit on a shared flow with no replay and no buffer only succeeds if a collector is
        // suspended waiting; otherwise the stop signal is dropped, while stop() below still runs.
        _stopSharedFlow.tryEmit(Unit)
        stop()
    }

    val isNanoBanana get() = _roleId ==19
    val isFestival get() = _roleId ==21
    val isMetaphysics get() = _roleId ==17

    val isRoleChat get() = _chatType ==20

    val isFirstNewChatRoom get() = Companion.isFirstNewChatRoom

    /**
     * The mode sent to inputState is chosen from the state before toggling: a selected view emits
     * 1 and becomes unselected, an unselected view emits 2 and becomes selected.
     */
    val switchInputState: (View) -> Unit = { view ->
        val isSelected = view.isSelected
        val switchState = if (isSelected) 1 else 2
        inputState.value = switchState
        view.isSelected = !isSelected
    }

    var isLoadModer = false
        private set

    val isShowStopGenerateButton: StateFlow<Boolean> = MutableStateFlow(false)



    /**
     * The same flow as softKeyShowState, so this is true exactly while the soft keyboard is shown.
     */
    val isShowLongClickInputVoiceTv: StateFlow<Boolean> =  _softKeyShowState
    var urlId:StateFlow<UrlUploadBean> =
        MutableStateFlow(UrlUploadBean(0,""))
        private set


    /**
     * Read from the socket client on every access; no value is cached here.
     */
    val isGenerating:Boolean get()= getWebSocketClass().isGenerating()


}
