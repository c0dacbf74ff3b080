package com.ellerix.chatart.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.RecreateEvent
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import smb.z.tts.TtsTool

@HiltViewModel
class ChatViewModel : BaseListViewModel() {

    /**
     * Must be assigned before setGptType or subscribeEvent runs, because both log with it and
     * reading an unset lateinit throws.
     */
    internal lateinit var TAG: String

    private lateinit var _isShowStopGenerateButton: MutableStateFlow<Boolean>

    internal lateinit var _chatState: MutableLiveData<ChatState>
    internal lateinit var _currentGptIcon: MutableStateFlow<String>

    private var _chatType: Int = -1

    internal lateinit var _currentGptName: MutableStateFlow<String>

    internal lateinit var _currentGptWordLimit: MutableStateFlow<Int>
    private lateinit var _softKeyShowState: MutableStateFlow<Boolean>

    private var _roleId: Int = -1
    private lateinit var _roomId: MutableStateFlow<Int>
    private var currentResponseStreamMsgId: Int = -1
    private var currentResponseReplyMsgId: Int = -1
    private var isScrollBottom = true
    private var isLoadModer = false
    private lateinit var _isShowLongClickInputVoiceTv: MutableStateFlow<Boolean>
    private lateinit var _sendMsgFlow: MutableSharedFlow<String>
    private lateinit var _sendButtonEnableFlow: MutableStateFlow<Boolean>
    private lateinit var inputState: MutableLiveData<Int>
    private lateinit var _chatFileState: MutableStateFlow<ChatFileState>
    private lateinit var _isShowScrollBottom: MutableSharedFlow<Boolean>
    private lateinit var _stopSharedFlow: MutableSharedFlow<Unit>
    private lateinit var _changSearchStateBody: MutableLiveData<Boolean>
    private lateinit var _inputEditTextFlow: MutableStateFlow<String>
    private lateinit var _takePhotoLaunchFlow: MutableSharedFlow<Unit>
    private var isWebSearch: Boolean = false
    /**
     * Reading this before setReceiveComplete has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isReceiveComplete: () -> Boolean

    fun sendStopGenerateMsg(textContent: String, reasonContent: String) {
        // Both ids default to -1 and are passed as they are, so a stop sent before any reply has
        // started carries -1 for each.
        webSocketClass.sendStopGenerateMsg(
            currentResponseStreamMsgId,
            currentResponseReplyMsgId,
            textContent = textContent,
            reasonContent = reasonContent
        )
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_stop)
        // Hides the stop button directly and leaves the voice-input hint as it was, unlike
        // setShowStopGenerateButton(false), which also updates the hint.
        _isShowStopGenerateButton.value = false
    }

    fun setAiEditImage(templateId: Int, imageUrl: String){
        viewModelScope.launch {
            // Emitted from a coroutine rather than assigned, so the caller does not wait; a
            // StateFlow drops the update when the new value equals the current one.
            _chatFileState.emit(ChatDefaultImage(templateId,imageUrl,"",""))
        }
    }

    fun setChatFileState(state: ChatFileState){
        _chatFileState.value = state
    }

    /**
     * The room id goes into a flow so collectors react to it; the chat type and role id are plain
     * fields that nobody is notified about.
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

    fun setIsScrollBottom(isBottom: Boolean, isAutoScroll: Boolean) {
        logd("setIsScrollBottom $isBottom $isAutoScroll","setIsScrollBottom")
        this.isScrollBottom = isBottom
        // The voice-input hint shows only while no stop button is visible and the list sits at the
        // bottom; setShowStopGenerateButton keeps the same rule from the other side.
        _isShowLongClickInputVoiceTv.value = !_isShowStopGenerateButton.value && this.isScrollBottom
        // An automatic scroll always hides the scroll-to-bottom button; a user scroll shows it
        // whenever the list is away from the bottom.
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

    fun setLoadModer(isLoadModer:Boolean){
        this@ChatViewModel.isLoadModer = isLoadModer
    }

    fun setReceiveComplete(isReceiveComplete:()->Boolean){
        this@ChatViewModel.isReceiveComplete = isReceiveComplete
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
     * The two flags are set together so the stop button and the voice-input hint are never visible
     * at the same time.
     */
    fun setShowStopGenerateButton(showStopButton: Boolean) {
        if (showStopButton) {
            _isShowStopGenerateButton.value = true
            _isShowLongClickInputVoiceTv.value = false
        } else {
            _isShowStopGenerateButton.value = false
            // With the stop button gone, the hint follows the last position reported by
            // setIsScrollBottom.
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

    override fun subscribeEvent(event: Event) {
        logd("===subscribeEvent $event ",TAG)
        when (event) {
            is RecreateEvent -> {
                // A recreate puts the chat back into the finished state.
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
            // cannot be reordered.
            val body = upLoadPicture(file,8)
            imageToText(body.urlId)
        }
    }
}
