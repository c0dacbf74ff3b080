/*
 * Backs a story-result screen: it keeps the story replies as Compose state, pages them in from
 * StoryResultRepository, streams new reply text from a WebSocket and reads a reply aloud through
 * TtsTool. Socket messages received in connectServer are re-emitted onto a private shared flow.
 * The collector started in init applies each ChatState to the last entry of replies, so streaming
 * always targets the newest reply. updateNovelId has to be called before getStoryDetailList,
 * storyContinue, storyDelete or storyTitle, because each of them reads novelId, which starts at 0.
 * One-shot results go out through shared flows, lasting UI values through state flows, and
 * onCleared disconnects the socket and releases TTS.
 */
package com.ellerix.chatart.ui.create.result.story

import com.ellerix.chatart.ext.asFlow
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.StoryDeleteEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.ui.chat.ChatRepository
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import smb.z.tts.AudioPlayerCallback
import smb.z.tts.TtsTool

class StoryResultViewModel : BaseViewModel() {

    private val TAG = "StoryResultViewModel"

    private val repository: StoryResultRepository by lazy { StoryResultRepository() }
    private val chatRepository: ChatRepository by lazy { ChatRepository() }
    /**
     * Has no replay, so only events emitted while the init collector is subscribed reach replies.
     */
    private val _chatEvent = MutableSharedFlow<ChatState>()
    /**
     * Ordered oldest first: index 0 is the earliest loaded item and serves as the paging cursor in
     * loadMore, while last() is the reply that socket events write into.
     */
    val replies = mutableStateListOf<ReplyState>()
    private val novelId = MutableStateFlow(0)
    private val _createNovel = MutableSharedFlow<CreateNovelBean>()
    val createNovel: SharedFlow<CreateNovelBean> = _createNovel.asSharedFlow()
    private val _deleteNovel = MutableSharedFlow<Unit>()
    val deleteNovel: SharedFlow<Unit> get() = _deleteNovel.asSharedFlow()
    private val _novelTitleFlow = MutableStateFlow("")
    val novelTitleFlow = _novelTitleFlow.asStateFlow()
    /**
     * Pair of (list index to scroll to, scroll offset).
     */
    private val _loadMorePosition = MutableSharedFlow<Pair<Int, Int>>()        //加载更多后自动滑动到指定位置
    val loadMorePosition get() = _loadMorePosition.asSharedFlow()
    /**
     * Starts as Success, so no loading state shows before the first request.
     */
    private val _loadDetailUiState = MutableStateFlow<UiState>(UiState.Success())   //列表状态
    val loadDetailUiState get() = _loadDetailUiState.asStateFlow()

    /**
     * Written with postValue, which can be called from any thread, including the TTS callbacks.
     */
    private val _audioPlayerState = MutableLiveData<Int>(ChatViewModel.AUDIO_PLAYER_UN_STATE) //当前播放的状态
    val audioPlayerState: LiveData<Int> get() = _audioPlayerState

    /**
     * -1 means nothing is playing; any other value is the index last passed to processVoicePlay.
     */
    private val _currentPlayIndexFlow = MutableStateFlow(-1)                        //当前播放的下表
    val currentPlayIndexFlow get() = _currentPlayIndexFlow.asStateFlow()
    private val webSocket: WebSocketClass by lazy { WebSocketClass() }
    /**
     * Total reported by the last page load, plus one for each successful storyContinue.
     */
    private var _total: Int = 0
    private val isGenerating= MutableStateFlow(false)
    private  var isNewChat=false
    private var isStopGenera=false
    private var chatMsgText=""
    private val _showSubScribeDialogFlow = MutableSharedFlow<Int>()  //显示订阅弹窗
    val showSubScribeDialogFlow get() = _showSubScribeDialogFlow.asSharedFlow()

    /**
     * True while the server reports that the newest reply is still being generated.
     */
    private val _isRunning=MutableStateFlow(false) //列表当前是否正再生成
    val isRunning get() = _isRunning.asStateFlow()

    init {
        chatEventCollect()
    }

    /**
     * Every branch works on replies.last(), so replies must hold at least one entry (for example
     * one added by crateMessage or a page load) before socket events arrive.
     */
    private fun chatEventCollect() {
        viewModelScope.launch {
            _chatEvent.collect {
                "chatEventCollect $it".logd(TAG)
                when (it) {
                    is ChatState.ChatContent -> {
                        // Chunks are appended only while the reply is incomplete, so text that
                        // arrives after stopGenerateMsg has marked it complete is dropped.
                        if (!replies.last().isComplete) {
                            replies.last().text += it.streamChat.message
                        }
                    }

                    is ChatState.ChatRespont -> {
                        // Only sets a flag; the list is left as it is.
                        isNewChat=true
                    }

                    is ChatState.ChatFail -> {
                        "CreateDetail ChatFail ${it.msg}".loge()
                        // On failure the streamed text is replaced by the error message and the
                        // reply is closed.
                        replies.last().text=it.msg
                        replies.last().isComplete=true
                    }

                    is ChatState.ChatDone, ChatState.ChatClose -> {
                        replies.last().isComplete = true
                        _isRunning.value = false
                        // A single reply means only the opening passage exists, so the title is
                        // requested only after that first generation ends.
                        if (replies.size==1){      //只有第一条开场白的时候调用故事标题接口
                            storyTitle()
                        }
                    }

                    is ChatState.ChatInterceptMessage ->{
                        "ChatInterceptMessage ${it.content}".loge()
                        // Replaces the text but leaves the reply incomplete, so later content
                        // chunks still append to it.
                        replies.last().text=it.content
                    }

                    else -> Unit
                }
            }
        }
    }


    private fun disconnectSocket() {
        webSocket.disconnect()
    }

    /**
     * Launching lets the non-suspending socket callback hand an event to the suspending emit.
     */
    private fun emitEvent(event: ChatState) {
        viewModelScope.launch {
            _chatEvent.emit(event)
        }
    }

    /**
     * 模拟流式返回，按块依次发出文本
     */
    private fun fakeSocketStream(text: String): Flow<String> = flow {
        // For example, "hello world!" becomes "hell", "o wo" and "rld!", emitted 120 ms apart.
        val parts = text.chunked(4) // 模拟 token chunk，每块 4 个字符
        for (part in parts) {
            emit(part)
            delay(120)
        }
    }


    /**
     * 启动协程，从远程获取数据
     */
    fun getStoryDetailList(
        lastId: Int = 0,     //已加载的最早一条的id，0 表示首次加载
        position: Int = 0    //加载更多返显的位置
    ) {
        // Requests pages of 8 with lastId as the cursor. Each page is reversed before it is
        // stored, and an older page (lastId != 0) is inserted at index 0, above the items already
        // loaded. The loading indicator shows only on the first load.
        requestNet(
            {
                repository.getStoryDetailList(novelId.value, 8, lastId).asFlow()
            },
            state = {
                _loadDetailUiState.value = it
            },
            showLoading = lastId == 0,
            result = {
                val size=(it.list.size)
                val ids= it.list.map { it.id }
                val total=it.total
                "getStoryDetailList ${size} ${ids} ${total}".logd(TAG)
                val data = it.list.reversed().map { story ->
                    ReplyState(story.id, story.content,story.content.length>0)
                }
                if (lastId == 0) {    //初始化加载
                    replies.addAll(data)
                } else {
                    replies.addAll(0, data)
                }
                _total=it.total
                if (replies.isNotEmpty()){
                    "getStoryDetailList ${replies.last().text}".logd(TAG)
                    // A server-side isRunning of 1 leaves the newest reply open, so socket chunks
                    // keep appending to it.
                    replies.last().isComplete=it.isRunning != 1
                    _isRunning.value = it.isRunning == 1
                }
                if (lastId != 0) {    //加载更多滑动到对应位置
                    // The short delay gives the list time to take in the inserted items before the
                    // scroll request is sent.
                    delay(50)
                    // Shifts the anchor by the number of prepended items: with position 2 and 8
                    // new items, the list scrolls to index 10, which keeps the same item in view.
                    _loadMorePosition.emit(Pair(position + data.size, 0))
                }

            }
        )
    }
    fun getTotal():Int=_total

    fun loadMore(position: Int, scrollOffest: Int) {
        "loadMore ${replies.size} ${replies.first().id}".logd(TAG)
        // Uses the id of the oldest loaded reply as the cursor, so replies must not be empty here.
        getStoryDetailList(replies.first().id,position)
        return
        viewModelScope.launch {
            sendUiState(UiState.Loading())
            //模拟网络请求
            delay(3000)
            val list= mutableListOf<ReplyState>()
            repeat(10){
                val text=("1111111111111111111111111111111111111111111111111111 ${(0-replies.size-it).toString()}")
                list.add(ReplyState(0-replies.size-it, initialText = text,true))
            }
            replies.addAll(0,list)
            delay(50)
            _loadMorePosition.emit(Pair(list.size + position, scrollOffest))
            sendUiState(UiState.Success())
        }
    }

    /**
     * The socket is disconnected and TTS is released before the base class clean-up runs.
     */
    override fun onCleared() {
        disconnectSocket()
        ttsReleaseTts()
        super.onCleared()

    }


    /**
     * playOver and playFailure both reset the play index to -1, so no row stays marked as playing.
     */
    private val audioPlayerCallback =object : AudioPlayerCallback{
        override fun playStart() {

            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_START_STATE)
        }

        override fun playOver() {
            _currentPlayIndexFlow.value=-1
            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_OVER_STATE)
        }

        override fun playFailure() {
            _currentPlayIndexFlow.value=-1
            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_FAIL_STATE)
        }

    }


    /**
     * Tapping the index that is already playing only stops playback. Any other index first fetches
     * voice credentials, then initializes and starts TtsTool under a 10 s limit, and failures go
     * through playFailure and UiState.Fail. stopTts is launched on its own IO coroutine, so it
     * runs alongside the rest of this method rather than strictly before it.
     */
    fun processVoicePlay(text:String,index: Int){

        viewModelScope.launch (Dispatchers.IO){
            stopTts()
        }

        // Second tap on the same item: the index is cleared and nothing new is started.
        if (index == _currentPlayIndexFlow.value) {
            _currentPlayIndexFlow.value = -1   //取消当前播放
            return
        }
        _currentPlayIndexFlow.value = index    //播放当前
        viewModelScope.launch(Dispatchers.IO){
            //获取语音授权信息
            sendUiState(UiState.Loading())
            // Suspends until requestNet calls either result or error; error resumes with null.
            val voiceInfoBean = suspendCancellableCoroutine<VoiceInfoBean?> { continuation ->
                requestNet(
                    call = {
                        chatRepository.getVoiceInfo(text)
                            .asFlow()
                    },
                    showLoading = false,
                    result = { data ->
                        continuation.resume(data)
                    },
                    error = { e ->
                        "getVoiceInfo error $e".logd(TAG)
                        continuation.resume(null) // 返回 null 表示失败/取消
                        false
                    }
                )
            }
            if (voiceInfoBean==null){    //如果获取授权失败  停止播放
                //语音播放失败
                audioPlayerCallback.playFailure()
                sendUiState(UiState.Fail())
                return@launch
            }

            "文字转语音认证信息 初始化".logd(TAG)

            // Returns true if initialization and start finish within 10,000 ms; otherwise it
            // returns null.
            val result = withTimeoutOrNull(10_000) {

                TtsTool.initialize(appCxt(), voiceInfoBean.access_token, voiceInfoBean.language_key)
                TtsTool.startTts(
                    text,
                    voiceInfoBean.voice,
                    audioPlayerCallback
                )

                sendUiState(UiState.Success())
                true

            }
            "processVoicePlay ${result}".logd()
            if (result == null) {
                // 超时处理
                withContext(Dispatchers.Main) {
                    // The toast is shown on the main thread.
                    resString(R.string.operation_timed_out).errorToast()
                }
                audioPlayerCallback.playFailure()
                sendUiState(UiState.Fail())
            }
        }

    }

    /**
     * Stops playback, then cancels it, then releases the engine, in that order.
     */
    fun ttsReleaseTts() {
        "ttsReleaseTts ".logd(TAG)
        "ttsReleaseTts1 ".logd(TAG)
        stopTts()
        TtsTool.cancelTts()
        TtsTool.releaseTts()
    }

    fun stopTts(){
        TtsTool.stopTts()
    }



    /**
     * Removes every entry with this id, not only the first match.
     */
    fun removeReply(id: Int) {
        replies.removeAll { it.id == id }
    }

    /**
     * Appends an empty reply whose id is the list size before the append. After 1200 ms it streams
     * the given text back into that reply, four characters at a time, through fakeSocketStream.
     * The reply is marked complete whether streaming succeeds or fails.
     */
    fun sendUserMessage(userText: String) {
        val aiId = replies.size
        val reply = ReplyState(aiId, "")
        replies += reply
        viewModelScope.launch {
            delay(1200)
            try {
                fakeSocketStream(userText).collect { chunk ->
                    reply.text += chunk
                }
                reply.isComplete = true
            } catch (e: Exception) {
                // 接收过程中出错时把错误信息附加到回复末尾
                reply.text += "\n\n[接收错误：${e.message}]"
                reply.isComplete = true
            }
        }
    }

    /**
     * The reply is marked complete before the stop request goes out, so chunks still in flight are
     * ignored by chatEventCollect. The request carries the reply id and the text received so far.
     */
    fun stopGenerateMsg(){
        val last=replies.last()
        last.isComplete=true
        "stopGenerateMsg ${last.text} ".logd(TAG)
        webSocket.sendStopGenerateMsg(last.id,1,30,last.text)
    }

    /**
     * Content events are copied into a new StreamChatBean before they are forwarded. Intercept
     * messages are also kept in chatMsgText. All other states are forwarded unchanged.
     */
    fun connectServer(msg:String){
        webSocket.sendMsg(msg,receive = {
            isGenerating.value=webSocket.isGenerating()
            if (it is ChatState.ChatContent){
                if (isStopGenera){     //点击停止回复后就不接收消息
                    return@sendMsg
                }
                val streamBean=StreamChatBean(
                    it.streamChat.user_id,
                    it.streamChat.message,
                    it.streamChat.stream_id,
                    it.streamChat.receiveId,
                    it.streamChat.isError
                )
                emitEvent(ChatState.ChatContent(streamBean))
                "----ChatState.ChatContent $streamBean".logd(TAG)
            }else if (it is ChatState.ChatInterceptMessage) {
                chatMsgText=it.content
                emitEvent(it)
            } else{
                emitEvent(it)
            }
            "webSocket : $it".logd(TAG)
        })
    }

    /**
     * On success the new CreateNovelBean is published through createNovel and _total grows by one.
     * On error the UI state becomes Fail. Codes 10021 and 10047 are sent to
     * showSubScribeDialogFlow; any other code shows the error message as a toast.
     */
    fun storyContinue() {
        val body= NovelBody(novelId.value)
        requestNet(
            call = {
                repository.storyContinue(body).asFlow()
            },
            showLoading = true,
            result = {
                addCreateStory(it)
                _total++
            },
            error = {
                    it->
                val code=it.code
                "chat apiException $code".logd(TAG)
                sendUiState(UiState.Fail())
                when(code){
                    10021,10047->{
                        viewModelScope.launch {
                            _showSubScribeDialogFlow.emit(code)
                        }
                    }
                    else ->{
                        it.message?.errorToast()

                    }
                }
                false
            }
        )
    }

    /**
     * On success it posts the app-wide StoryDeleteEvent through MutableFlowEvent and then emits on
     * deleteNovel for this screen.
     */
    fun storyDelete() {
        val body= NovelBody(novelId.value)
        requestNet(
            call = {
               repository.storyDelete(body).asFlow()
            },
            showLoading = true,
            result = {
                with(MutableFlowEvent) { viewModelScope.emitEvent(StoryDeleteEvent) }
                _deleteNovel.emit(Unit)
            },
        )
    }

    /**
     * Runs without a loading indicator and passes a delay of 1800 ms to requestNet; the returned
     * info.title replaces the title state.
     */
    fun storyTitle(){
       requestNet(
           call = {
              repository.storyTitle(novelId.value).asFlow()
           },
           result = {
               "storyTitle $it".loge(TAG)
                updateNovelTitle(it.info.title)
           },
           showLoading = false,
           delay = 1800L
       )

    }

    fun updateNovelId(id:Int){
        novelId.value=id
    }

    fun updateNovelTitle(title:String){
        _novelTitleFlow.value=title
    }

    /**
     * Launched, so callers need not be suspending.
     */
    fun addCreateStory(body: CreateNovelBean) {
        viewModelScope.launch {
            _createNovel.emit(body)
        }
    }

    /**
     * Appends an empty reply with the given id; it becomes last(), the reply that incoming socket
     * events fill.
     */
    fun crateMessage(messageId:Int){
        replies += ReplyState(messageId, "")
    }


}
