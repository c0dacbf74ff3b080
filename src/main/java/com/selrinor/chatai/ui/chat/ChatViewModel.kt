/*
 * Backs the chat screen by loading paged chat history, sending text, voice and picture messages,
 * and exposing the results as LiveData and StateFlow for the UI. History loads from the repository
 * cache first, then from the network, and the network page replaces the list only when it differs.
 * A send posts ChatSendMsg, calls the repository, stores the stream and reply message ids from the
 * answer, and posts ChatRespont. The UI then calls sendSocketMsg, so that websocket states feed
 * chatState and the stop button, and the stop action reuses those stored ids. _chatId and
 * _chatType pick the room and request shape for every call, while the new-room flags live in the
 * companion object and are shared by all instances.
 */
package com.selrinor.chatai.ui.chat

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.dialog.SubscribeDialog
import com.selrinor.chatai.entity.AddChatRoomEvent
import com.selrinor.chatai.entity.AllTimes
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.AudioLanguage
import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.entity.ChatRecordListBean
import com.selrinor.chatai.entity.ChatRequestBody
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.HomeLoginFinishAfterEvent
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RecordBody
import com.selrinor.chatai.entity.RecreateEvent
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.VoiceBody
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.network.oss.OSSClientObject
import com.selrinor.chatai.ui.chat.tool.ChatHelper
import com.selrinor.chatai.ui.search.bean.ModelsBean
import com.selrinor.chatai.ui.setting.ads.AdsTipsDialog
import com.selrinor.chatai.ui.socket.WebSocketClass
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import smb.kang.proto.UserInfoProto
import smb.z.tts.AudioPlayerCallback
import smb.z.tts.TtsTool

@HiltViewModel
class ChatViewModel @Inject constructor(val repository: ChatRepository) :
    BaseListViewModel(){
    private val TAG = "ChatViewModel"
    /**
     * Because these flags are in the companion object, they outlive any single ViewModel and are
     * shared by every instance; chat and uploadVoiceFile read isNewChatRoom to choose message type
     * 3 and clear both flags once the server returns a room id.
     */
    companion object{
        //创建新的聊天室
        private var isNewChatRoom = false
        private var isFirstNewChatRoom = false //是否已经处于新的聊天室后第一个提问消息中
    }
    /**
     * Holds the room id for type 0 and is also sent as the other id for other types. It is set by
     * setChatInfo and replaced by the room id the server returns on first page load, room creation
     * or the first message of a new room.
     */
    private var _chatId = 0//文字对话 图片对话  获取聊天列表使用
    /**
     * 0 is the main chat; any other value makes chat send the id as mPatningId with message type
     * 2, and only 2 maps to list type 2 in chatList (other non-zero values use list type 1).
     */
    private var _chatType = 0 // 0聊天

    private val _chatState = MutableLiveData<ChatState>()
    private val _clearRecord = MutableLiveData<String>()
    private val _chatRecordListBean = MutableLiveData<ChatRecordListBean>()//聊天记录
    private val _audioLanguages = MutableLiveData<List<AudioLanguage>>()
    private var _currentGptUseCountText = MutableStateFlow("")
    val currentGptUseCountText = _currentGptUseCountText.asStateFlow()//当前模型名称
    /**
     * Starts at 2500 and is only overwritten by setTitleGptText when the stored user info has a
     * model name.
     */
    private val _currentGptWordLimit = MutableStateFlow(2500)
    val currentGptWordLimit get() = _currentGptWordLimit.asStateFlow()//当前模型字数限制
    private val _currentGptIcon = MutableStateFlow("")
    val currentGptIcon get() = _currentGptIcon.asStateFlow()//当前模型图标

    val inputState = MutableLiveData(0)
    private val _loadDataState =  MutableStateFlow(BindRvAdapter.LOADING_DEFAULT)//加载数据状态
    val loadDataState = _loadDataState.asStateFlow()//加载数据状态
    /**
     * Set true whenever chatList starts and reset only by chatList's error callback for
     * non-Loading states.
     */
    var isLoadModer = false
    private val webSocketClass by lazy {
        WebSocketClass()
    }
    /**
     * A lambda rather than a value so each call reads the live websocket state; loadChatList uses
     * it to refuse paging while a reply is still streaming.
     */
    var isReceiveComplete = {  webSocketClass.isReceiveDone() }
    /**
     * Reading isGenerating here forces the lazy WebSocketClass to be created during construction,
     * before init runs.
     */
    private val _isShowStopGenerateButton = MutableStateFlow(webSocketClass.isGenerating())
    val isShowStopGenerateButton = _isShowStopGenerateButton.asStateFlow()
    private val _isShowLongClickInputVoiceTv = MutableStateFlow(false)
    val isShowLongClickInputVoiceTv = _isShowLongClickInputVoiceTv.asStateFlow()
    /**
     * Both ids are taken from the HTTP answer of chat or uploadVoiceFile and are later passed to
     * sendStopGenerateMsg, so stopping only targets the most recent send.
     */
    private var currentResponseReplyMsgId = 0//获取当前接收回复消息的id
    private var currentResponseStreamMsgId = 0//获取当前接收回复消息Stream的id

    private val _chatPromptListBean = MutableStateFlow(repository.getLocalChatPromptList()) //对话预设语
    val chatPromptListBean get() = _chatPromptListBean.asStateFlow()
    private var isScrollBott0m = false //聊天界面滑动到底部
    /**
     * An instance field, so the OSS client configuration is reset on the first uploadVideo of each
     * ViewModel instance and not again.
     */
    private var isResetOssConfig = false //oss配置  仅重置一次

    private val ttsTool by lazy {
        TtsTool()
    }

    val audioLanguages: LiveData<List<AudioLanguage>> get() = _audioLanguages
    val chatRecordListBean: LiveData<ChatRecordListBean> get() = _chatRecordListBean
    val chatState: LiveData<ChatState> get() = _chatState
    val clearRecord: LiveData<String> get() = _clearRecord

    /**
     * The launched coroutine first opens the websocket, then collects the user-info flow for the
     * life of viewModelScope, so every stored user-info change refreshes the model title. The
     * first-load work runs only for a member while App.self.initLogin is true, and clearing the
     * flag keeps it to one run.
     */
    init {
        logd("-----------------ChatViewModel-- init-------------------",TAG)
        viewModelScope.launch {
            webSocketClass.initConnect()
            UserInfoDataStore.getUserInfoFlow(appCxt()).collect {
                logd("-----------应用启动-- applyUserInfo-start- "+it,TAG)
                setTitleGptText(it)
                if (it.isMember()) {
                    if (App.self.initLogin) {
                        firstChat()
                        getGptModelList()//获取模型列表
                        App.self.initLogin = false
                    }
                }
                isInitUser = true //用户信息初始化
                // isInitUser, goLogin and fecthGoogleAdData come from BaseListViewModel; this only
                // shows that ad data is fetched on each emission where goLogin.test() is false.
                if(!goLogin.test()) fecthGoogleAdData()
                logd("-----------应用启动-- applyUserInfo-end- "+it,TAG)
            }
        }
    }

    fun isReadyCreateRoom(): Boolean {
        return false
    }

    fun isNewChatRoom(): Boolean = isNewChatRoom

    fun setIsNewChatRoom(isNew: Boolean) {
        isNewChatRoom = isNew
    }

    fun isFirstNewChatRoom(): Boolean = isFirstNewChatRoom

    fun withoutFirstNewChatRoom() {
        isFirstNewChatRoom = false
    }

    /**加载更多聊天记录*/
    fun loadChatList(start: Int) {
        logd("--loadChatList--",TAG)
        // While a reply is still streaming the request is dropped with a toast rather than queued.
        if (!isReceiveComplete.invoke()) errorToast(resString(R.string.current_response_loader))
        else{
            logd("loadModer $start", TAG)
            chatList(start = start)
        }
    }

    /**聊天记录*/
    fun chatList(isInit: Boolean = false, start: Int, size: Int = 10) {
        logd("----------chatList----- $_chatId",TAG)
        // Only paging past the first page shows the list footer as loading, and only those calls
        // set LOAD_FAILURE on failure.
        if (start > 0) _loadDataState.value = BindRvAdapter.LOADING
        isLoadModer = true
        var oldBean :ChatRecordListBean? = null
        // The cache is read only for an initial load of type 0. oldBean is assigned from inside
        // this coroutine, and the success callback reads it to decide whether the network page
        // must replace what the cache already showed.
        viewModelScope.launch { //读取本地缓存信息
            if (isInit && _chatType == 0) {
                oldBean = repository.getChatCacheList(start,_chatType)
                oldBean?.run {
                    _chatRecordListBean.value = this
                }
            }
        }

        requestNet(
            request = {
                val type = if (_chatType == 2) 2 else 1
                val roomId = repository.getChatList(
                    page = start+1,
                    pageSize = size, id = _chatId, type = type)
                flow{
                    emit(roomId)
                }
            },
            error = { state ->
                if (state !is UiState.Loading) isLoadModer = false
            },
            isShowDialog = false,
            success = {
                logd("----------------聊天记录---------------------",TAG)
                it.start = start //记录当前页
                if (oldBean == null || repository.compareChatList(start,it,_chatType,_chatId) != it){
                    _chatRecordListBean.value = it //刷新聊天记录
                }
                repository.setCacheList(start,it,_chatType) //首页缓存数据
                if (_chatType == 0 && start == 0 && it.room_id != null){ //首页传入房间id
                    _chatId = it.room_id
                    UserInfoDataStore.updateRoomId(appCxt(), it.room_id!!)
                }
            },
            failure = { e ->
                logd("----------------apiException ${e.message}---------------------",TAG)
                if (e.code == 10048) {
                    //清空聊天记录
                    clearAllRecord()
                }
                if (start > 0) _loadDataState.value = BindRvAdapter.LOAD_FAILURE
                get_fali().value = 0
                true
            }
        )
    }

    /**清空聊天记录*/
    private fun clearAllRecord(){
        // Posting an empty string is the signal observers of clearRecord react to; the cache for
        // the current chat type is dropped and the footer switches to no-more-data.
        _clearRecord.value = ""
        repository.clearChatRecordListCache(_chatType)
        _loadDataState.value = BindRvAdapter.LOAD_NO_MORE_DATA
        logd("end_chat",TAG)
    }

    //创建聊天室
    fun addChatRoom() {
        requestNetSimple(
            request = {
                val room = repository.addChatRoom()
                flow {
                    emit(room)
                }
            },
            success = {
                if (it.roomId == null) return@requestNetSimple
                isNewChatRoom = false
                withoutFirstNewChatRoom()
                _chatId = it.roomId
                _chatState.value = ChatState.ChatCreateRoom(_chatId)
                UserInfoDataStore.updateRoomId(appCxt(), _chatId)
            }
        )
    }

    /**发送聊天消息*/
    fun chat(msg: String,pictureId: String = "",roleId: Int = 0) {
        // ChatSendMsg is posted before the request so the UI can show the pending message even if
        // the request fails.
        _chatState.value = ChatState.ChatSendMsg
        // For type 0 the message goes to _chatId as a room id with type 1, or type 3 while a new
        // room is pending; any other type sends the id as mPatningId with type 2 and no role id.
        val body = if (_chatType == 0)
            if(isNewChatRoom ==false) ChatRequestBody(msg,mRoomId =_chatId.toString(),mMessageType =  1,mRoleId = roleId, pictureId = pictureId)
            else ChatRequestBody(msg,mRoomId =_chatId.toString(),mMessageType =  3,mRoleId = roleId, pictureId = pictureId)

        else ChatRequestBody(msg, mPatningId = _chatId.toString(),mMessageType =  2, pictureId = pictureId)
        // A fresh generation id is made before each request, and on failure setChatStateDefault
        // resets the websocket state so the next send starts clean.
        webSocketClass.setChatStateGenerateId() // 每次询问时重新生成Id
        logd("chat body $body")
        requestNet(
            request = {
                val chat = if(Global.GPTModel == ModelsBean.ModelBean.recognizeModel?.modelCode) repository.chatVision(body)
                else repository.chat(body)
                flow{
                    emit(chat)
                }
            },
            isShowDialog = false,
            success = {
                logd("chat $it",TAG)
                if (_chatType == 0 && isNewChatRoom) {
                    isNewChatRoom = false
                    withoutFirstNewChatRoom()
                    MutableFlowEvent.emitEvent(this,AddChatRoomEvent())
                    _chatId = it.roomId
                    UserInfoDataStore.updateRoomId(appCxt(), it.roomId)
                }
                _chatState.value = ChatState.ChatRespont(it.data, ChatRecord.Picture(descCode = it.pictureId?:"", url = it.pictureUrl?:""))
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(it.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(it.data)

                val record = ChatRecord().apply {
                    id = currentResponseStreamMsgId
                    content = ChatHelper.getResponseVoiceText(it.data)
                }
                //gptUseCount
                setGptUseCount(it.allTimes)
            },
            failure = {
                logd("send chat apiException ${it.code}",TAG)
                webSocketClass.setChatStateDefault()
                val exception = when (it.code) {
                    // Both quota-style codes open the subscribe dialog, and both are reported as
                    // code 10021 so observers need to handle only one code.
                    10021, 10047 -> {
                        showSubscribeDialog(it.code)
                        ChatState.ChatFail(resString(R.string.try_new_way_end_chat), 10021)
                    }
                    // For 10062 the server's own message is toasted when present, while chatState
                    // still carries the generic later-service text.
                    10062 -> {
                        it.message?.run { errorToast(this) }
                        ChatState.ChatFail(resString(R.string.normal_service_later), it.code)
                    }
                    else -> ChatState.ChatFail(resString(R.string.try_new_way), it.code)
                }
                _chatState.value = exception
                get_fali().value = 0
                true
            }
        )
    }

    /**聊天收藏*/
    fun chatChangeCollection(sendId: Int, replyId: Int, position: Int, collect: Int){
        // The server takes both ids of the pair as one comma-separated string, e.g. sendId 7 and
        // replyId 8 give "7,8".
        val msg = "$sendId,$replyId"
        val collectionBody = CollectBody(messageId = msg,collection = collect, mPosition = position)
        requestNet(
            request = {
                val result = repository.chatChangeCollection(collectionBody)
                flow{
                    emit(result)
                }
            },
            isShowDialog = false,
            success = {
                _chatState.value = ChatState.ChatCollectMessage(collectionBody)
                if (collectionBody.collection == 1) successToast(resString(R.string.favorites_succ))
                changeCacheChatCollection(replyId,collect)//修改本地数据
                logd("end_chat", TAG)
            }
        )
    }

    /** 本地修改缓存数据*/
    fun changeCacheChatCollection(id: Int,collect: Int){
        repository.changeCacheChatCollection(id,collect,_chatType)
    }

    /**发送图片*/
    fun chatUploadPicture(msg: String, picturePath: String) {
        viewModelScope.launch {
            val urlId = runCatching { upLoadPicture(File(picturePath)) }.getOrNull() ?: return@launch  //上传图片
            chat(msg, pictureId = urlId)
        }
    }

    /**上传图片后发送语音消息*/
    fun chatVoiceUploadPicture(body: VoiceBody, picturePath: String) {
        viewModelScope.launch {
            val urlId = runCatching { upLoadPicture(File(picturePath)) }.getOrNull() ?: return@launch  //上传图片
            body.urlId = urlId
            logd("chatVoiceUploadPicture $body")
            uploadVoiceFile(body)
        }
    }

    /**清空聊天*/
    fun endChat() {
        // The server ends the whole room given by _chatId, and only on success is the local
        // history cleared.
        requestNet(
            request = {
                val result = repository.endChat(_chatId)
                flow{
                    emit(result)
                }
            },
            success = {
                clearAllRecord()
            }
        )
    }

    /**删除单条聊天记录*/
    fun endSingleChat(id: Int, position: Int) {
        val idString = "${id - 1},$id"
        requestNet(
            request = {
                val result = repository.endSingleChat(RecordBody(idString))
                flow{
                    emit(result)
                }
            },
            success = {
                _chatState.value = ChatState.ChatDeleteMessage(position)
                repository.deleteChatCacheListItem(id, _chatType)
                logd("end_chat", TAG)
            }
        )
    }

    /**更新语音类型*/
    fun uploadVideo(filePath: String, time: Int, languageCode: String) {
        // Uploads a recorded voice file to OSS and posts UpdateVoice with the public URL before
        // the upload finishes. If the upload returns a status other than 200 or throws, it posts
        // UpdateVoice with an empty URL followed by ChatFail with code 0.
        viewModelScope.launch()
        {
            if (isResetOssConfig == false){
                OSSClientObject.reSetOssConfig() //重新初始化  oss
                isResetOssConfig = true
            }
            val file = File(filePath)
            runCatching {
                // The file is read fully into memory on the IO dispatcher, and the put request is
                // also run on IO so neither blocks the main thread.
                val input = withContext(Dispatchers.IO) { file.readBytes() }
                // The object key is fileDir plus "/" plus the file name, while the URL given to
                // the UI is accessUrl plus the file name.
                val put = PutObjectRequest(OSSClientObject.bucketName, OSSClientObject.fileDir+"/"+ file.name, input)
                logd("uploadVideo "+OSSClientObject.bucketName+" "+(OSSClientObject.fileDir+"/"+ file.name),TAG)
                val voiceBody =  VoiceBody(msgurl = OSSClientObject.accessUrl + file.name,
                    length = time,language=languageCode,roomId = _chatId.toString())
                //更改语音类型
                _chatState.value = ChatState.UpdateVoice(voiceBody)
                if (withContext(Dispatchers.IO) { OSSClientObject.getOSSClient().putObject(put) }.statusCode == 200) {
                    logd("UploadSuccess " + OSSClientObject.accessUrl + file.name,TAG)
                } else {
                    //更改语音类型
                    _chatState.value = ChatState.UpdateVoice(VoiceBody(msgurl = "",
                        length = time,language=languageCode,roomId = _chatId.toString()))
                    _chatState.value = ChatState.ChatFail(resString(R.string.try_new_way), 0)
                }
            }.onFailure {
                //更改语音类型
                _chatState.value = ChatState.UpdateVoice(VoiceBody(msgurl = "",
                    length = time,language=languageCode,roomId = _chatId.toString()))
                _chatState.value = ChatState.ChatFail(resString(R.string.try_new_way), 0)
            }
        }
    }

    /**
     * uploadVoiceFile
     */
    fun uploadVoiceFile(body: VoiceBody) {
        // The target is built the other way round from chat: for type 0 the id travels as
        // messageId with an empty roomId, and other types send it as roomId. The message type
        // follows the same 1, 3 or 2 rule as chat.
        _chatState.value = ChatState.ChatSendMsg
        val roomId = if (_chatType == 0) "" else _chatId.toString()
        val msgId = if (_chatType == 0) _chatId.toString() else ""
        val msgType = if (_chatType == 0) {
            if (isNewChatRoom == false) 1
            else 3
        } else {
            2
        }
        // copy leaves the caller's VoiceBody unchanged and overrides only room, message id and
        // type.
        val voiceBodyUp = body.copy(roomId = roomId, messageId = msgId, messageType = msgType)
        webSocketClass.setChatStateGenerateId() // 每次询问时重新生成Id
        requestNet(
            request = {
                val voice = if(Global.GPTModel == ModelsBean.ModelBean.recognizeModel?.modelCode) repository.postChatVoiceVision(voiceBodyUp)
                else repository.chatVoice(voiceBodyUp)
                flow{
                    emit(voice)
                }
            },
            isShowDialog = false,
            failure = {
                webSocketClass.setChatStateDefault()
                val exception = when (it.code) {
                    10021, 10047 -> {
                        showSubscribeDialog(it.code)
                        ChatState.ChatFail(resString(R.string.try_new_way_end_chat), 10021)
                    }
                    10062 -> {
                        it.message?.run { errorToast(this) }
                        ChatState.ChatFail(resString(R.string.normal_service_later), it.code)
                    }
                    else -> ChatState.ChatFail(resString(R.string.try_new_way), it.code)
                }
                _chatState.value = exception
                true
            },
            success = {
                logd("uploadVoiceFile $it" ,TAG)
                logd("chat $it",TAG)
                if (_chatType == 0 && isNewChatRoom) {
                    isNewChatRoom = false
                    withoutFirstNewChatRoom()
                    _chatId = it.roomId
                    UserInfoDataStore.updateRoomId(appCxt(), it.roomId)
                }
               _chatState.value = ChatState.ChatRespont(it.data, ChatRecord.Picture(descCode = it.pictureId?:"", url = it.pictureUrl?:""))
                //gptUseCount
                setGptUseCount(it.allTimes)
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(it.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(it.data)
            },
        )
    }

    suspend fun upLoadPicture(file: File): String{
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart(
            "file", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file)
        )
        return repository.uploadImage(builder.build()).urlId
    }

    /**获取聊天语音*/
    private fun getChatLanguage() {
        // Errors are swallowed. On success the languages go both to audioLanguages and to
        // Global.languageList for code that reads the global.
        requestNet(
            request = {
                val languages = repository.getChatLanguage()
                flow{
                    emit(languages)
                }
            },
            isShowDialog = false,
            failure  = {
                true //不处理错误显示
            },
            success = {
                logd("getChatLanguage $it",TAG)
                _audioLanguages.value = it
                Global.languageList = it
            },
        )
    }

    /**获取gpt模型列表*/
    fun getGptModelList() {
        // The returned list is only logged here; this call does not change any state of the
        // ViewModel.
        requestNetSimple(
            request = {
                val models = repository.getGptModelList()
                flow{
                    emit(models)
                }
            },
            isShowDialog = false,
            success = { gptModelList ->
                logd("getGptModelList $gptModelList")
            }
        )
    }

    /**获取重新编辑的聊天内容*/
    fun getRewriteChatContent(keyword: String) {
        // An empty keyword sends no request and posts nothing.
        if (keyword.isEmpty()) return
        requestNetSimple(
            request = {
                val content = repository.getRewriteChatContent(keyword)
                flow{
                    emit(content)
                }
            },
            success = { value ->
                _chatState.value = ChatState.ChatRewriteContent(value.rewriteMessage)
            }
        )
    }

    private fun disconnectSocket(){
        webSocketClass.disconnect()
    }

    //语音播放
    fun processVoicePlay(text: String, playerCb: AudioPlayerCallback) {
        // Playback is started on the IO dispatcher; the callback receives the player events, and
        // stopTts and onCleared end or release the same TtsTool.
        viewModelScope.launch(Dispatchers.IO) {
            ttsTool.playVoice(text, playerCb)
        }
    }

    fun stopTts(){
        ttsTool.stopTts()
    }

    /**
     * Drives two UI flags from websocket states. Streaming content shows the stop button and hides
     * the voice hint, and fail or done hides the stop button and shows the hint only when the list
     * is at the bottom. Other states leave both flags as they are.
     */
    private fun setShowStopGenerateButton(state: ChatState){
        when(state){
            is ChatState.ChatContent -> {
                _isShowStopGenerateButton.value = true
                _isShowLongClickInputVoiceTv.value = false
            }
            is  ChatState.ChatFail,is ChatState.ChatDone -> {
                _isShowStopGenerateButton.value = false
                _isShowLongClickInputVoiceTv.value = isScrollBott0m
            }
        }
    }

    fun setIsScrollBottom(isBottom: Boolean) {
        isScrollBott0m = isBottom
        // The voice hint needs both conditions, e.g. scrolled to the bottom while a reply streams
        // still keeps it hidden.
        _isShowLongClickInputVoiceTv.value = !_isShowStopGenerateButton.value && isScrollBott0m //仅试图变化时处理
    }

    /**
     * With no info passed it reads the data store synchronously. A missing model name sets the
     * default title and returns early, so the word limit and icon keep their previous values.
     */
    private fun setTitleGptText(info: UserInfoProto? = null) {
        val mData = info ?: UserInfoDataStore.getUserInfoSynchronous(appCxt())
        if (mData.currentGptName.isNullOrEmpty()) {
            _currentGptUseCountText.value = Constant.GPT_MODE_35_TX
            return
        }
        _currentGptUseCountText.value = mData.currentGptName
        _currentGptWordLimit.value = mData.currentLimitWord
        _currentGptIcon.value = mData.currentGptIcon
    }

    fun setInputState(state : Int){
        this.inputState.value = state
    }

    fun setChatInfo(chatType : Int,chatId : Int){
        _chatType = chatType
        _chatId = chatId
    }

    //gptUseCount
    private suspend fun setGptUseCount(gptBean: AllTimes?){
        gptBean?.apply {
            gptBean.gpt35Info?.let { gpt35Info ->
                gptBean.gpt4Info?.let { gpt4Info ->
                    UserInfoDataStore.updateGptCount(App.appCxt, gpt35Info.useTimes, gpt4Info.useTimes)
                }
            }
        }
    }

    /**
     * Releases the TTS engine and closes the websocket when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        ttsTool.releaseTts()
        disconnectSocket()
    }

    fun isGenerating() =  webSocketClass.isGenerating()

    /**
     * The VIP icon is visible only in the main chat (type 0).
     */
    fun isShowVipIcon() = if (_chatType == 0) View.VISIBLE else View.GONE
    /**
     * Asks the websocket to stop the stream identified by the ids from the last send, and hides
     * the stop button right away without waiting for a done state.
     */
    private fun sendStopGenerateMsg() = webSocketClass.sendStopGenerateMsg(currentResponseStreamMsgId, currentResponseReplyMsgId).also {
        _isShowStopGenerateButton.value = false
    }
    /**
     * Any value other than 1, including null, switches to 1, and 1 switches to 0.
     */
    val switchInputState: (View) -> Unit = {view: View ->
        inputState.value = if (inputState.value == 1) 0 else 1
    }
    val stopGenerateMsgClick: (View) -> Unit = { view: View ->
        sendStopGenerateMsg()
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_stop)//打点记录
    }
    /**
     * Serialises the device id, message id and appId 1 to JSON and sends it over the socket. Each
     * state from the socket callback is posted from viewModelScope so LiveData is set on the main
     * dispatcher, and it also updates the stop and voice-hint flags.
     */
    fun sendSocketMsg(sendMsgId: Int) {
        val stringMsg = StreamChatBody(deviceId = DeviceUtil.getNativeDeviceId(), messageId = sendMsgId, appId = 1).run {
            Gson().toJson(this)
        }
        webSocketClass.sendMsg(stringMsg){
            viewModelScope.launch {
                _chatState.value = it
                setShowStopGenerateButton(it)
            }
        }
    }
    fun getChatId() = _chatId

    val sendTestMsg: (View) -> Unit = { view: View ->
        viewModelScope.launch {
            sendTestMessage()
        }
    }

    /**
     * A login-finished event repeats the first load only while App.self.initLogin is still true. A
     * recreate event posts ChatDone(true), and a settings event refetches user permissions.
     */
    override fun subscribeEvent(event: Event){
        logd("===subscribeEvent $event ",TAG)
        if (event is HomeLoginFinishAfterEvent){
            logd("HomeLoginFinishAfterEvent ",TAG)
            if (App.self.initLogin){
                firstChat()
                getGptModelList()
            }
        }
        else if (event is RecreateEvent){
            _chatState.value = ChatState.ChatDone(true)
        }
        else if (event is RefreshUserSettingEvent){ //刷新用户配置信息
            logd(" RefreshUserSettingEvent //刷新用户配置信息",TAG)
            getUserSetting()
        }
    }

    //初始化第一次进入聊天界面
    fun firstChat() {
        //获取最近记录信息
        logd("-------first load Chat list----",TAG)
        if (_chatType != 0 || !isNewChatRoom) chatList(true,0)
        getChatLanguage() //初始化语音语言

        if (_chatType == 0) {
            getChatPromptList() //获取预设语
        }
    }

    /**
     * Starts from the locally stored prompt list in the field initializer and replaces it with the
     * server list on success.
     */
    private fun getChatPromptList(){
        requestNetSimple(
            request = {
                val prompts = repository.getChatPromptList()
                flow{
                    emit(prompts)
                }
            },
            isShowDialog = false,
            success = {
                _chatPromptListBean.value = it
            }
        )
    }

     /**
      * Nothing changes when the response has no permissions. Otherwise the permissions are written
      * into the existing global config object, if there is one, and synchronised into the
      * user-info data store.
      */
     private fun getUserSetting(){
         requestNetSimple(
             request = {
                 val setting = repository.getUserSetting()
                 flow{
                     emit(setting)
                 }
             },
             success = {
                 val userPermissions = it.user_permissions ?: return@requestNetSimple
                 logd(" ===同步用户配置信息===$userPermissions",TAG)

                 Global.configInfoBean?.run {
                     user_permissions = userPermissions
                     Global.configInfoBean = this
                 }
                 UserInfoDataStore.synchronizeData(App.appCxt,userPermissions) //同步全局用户权限信息

             })
     }

    /**
     * The dialog is shown on the top activity's fragment manager, so it appears over whatever
     * screen is in front. Its ads callback opens the ads tips dialog.
     */
    private fun showSubscribeDialog(errorCode: Int = 0){
        val subscribeDialog = SubscribeDialog(errorCode)
        subscribeDialog.adsCallBack = {
            showAdsTipsDialog()
        }
        subscribeDialog.show(ActivityUtil.getTopActivity().supportFragmentManager,"app_subscribeDialog")
    }

    /**
     * The tips dialog is skipped when the data store flag is already true, when no global config
     * is loaded, or when the config has ads turned off.
     */
    private fun showAdsTipsDialog(){
        val isShow = UserInfoDataStore.isShowAds(App.appCxt)
        if (isShow) return
        val ads = Global.configInfoBean ?: return
        if (!ads.isShowAds) return
        val adsDialog = AdsTipsDialog()
        adsDialog.show(ActivityUtil.getTopActivity().supportFragmentManager,"app_adsDialog")
    }
}
