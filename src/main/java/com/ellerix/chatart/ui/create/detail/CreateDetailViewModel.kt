/*
 * Drives the creation detail screen: it loads the prompt presets for a chat type, sends chat and
 * novel creation requests, and relays streamed replies to the UI. A chat send posts the request
 * through the repository, emits the two returned messages, then opens the WebSocket stream whose
 * callbacks feed chatEvent. Shared mutable state (_isGenerating, isStopGenera, the response ids
 * and _messageId) ties sending, stopping, copying, sharing and collecting together. Copy, share,
 * collect and a second send are refused while a reply is generating. Novel creation is tracked
 * separately in a nullable NovelCreateUiState flow.
 */
package com.ellerix.chatart.ui.create.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.ga.FailureEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.AllTimes
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.chatart.ui.create.detail.bean.CreateBoxDescList
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBody
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.network.ApiException
import com.ellerix.core.utils.DeviceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class CreateDetailViewModel @Inject constructor(val repository: CreateDetailRepository) :
    BaseViewModel() {

    private val TAG = "CreateDetailViewModel"
    /**
     * Holds the presets for the current chat type, filled first from a local source and then
     * replaced by a network result if it differs.
     */
    private val _boxPreList = MutableLiveData<BoxPreList>()
    val boxPreList: LiveData<BoxPreList> = _boxPreList

    /**
     * Emits the API error code (10021 or 10047) so the screen can show the subscription dialog.
     */
    private val _showSubScribeDialogFlow = MutableSharedFlow<Int>()
    val showSubScribeDialogFlow: SharedFlow<Int>
        get() = _showSubScribeDialogFlow.asSharedFlow()

    private val _submitMbState = MutableStateFlow(true)
    val submitMbState = _submitMbState.asStateFlow()

    // 聊天内容
    private val _chatEvent = MutableSharedFlow<ChatState>()
    val chatEvent = _chatEvent.asSharedFlow()

    /**
     * Set from ChatInterceptMessage events and cleared at the start of every sendChat.
     */
    private var chatMsgText: String = ""

    fun getOutputLanguage() {
        // The language list is fetched once; if a non-empty list is already held, nothing is
        // requested.
        if (OutputLanguageBean.gatBean().isNotEmpty()) return
        viewModelScope.launch {
            requestNet(
                call = { flowOf(OutputLanguageBean.getOutputLanguage("")) },
                showLoading = false, error = { true })
        }
    }

    fun getBoxPreList(chatType: Int) {
        viewModelScope.launch {
            val start = System.currentTimeMillis()
            // The static description list takes priority; when it has an entry for this type,
            // neither the local cache nor the network is used.
            val createBoxDesc = CreateBoxDescList.list.firstOrNull() { us -> us.typeId == chatType }
            ("getBoxPreList startTime createBoxDesc " + (System.currentTimeMillis() - start)).logd()
            if (null != createBoxDesc) {
                _boxPreList.value = createBoxDesc.boxPreList
            } else {
                // The cached list is shown at once so the screen is not empty while the request
                // runs.
                BoxPreList.getBoxPreList(chatType)?.let {
                    _boxPreList.value = it
                }
                ("getBoxPreList startTime boxPreListValue " + (System.currentTimeMillis() - start)).logd()
                requestNet(call = {
                    flowOf(repository.getBoxPrelist(chatType))
                }, showLoading = false, result = {
                    ("getBoxPreList startTime " + (System.currentTimeMillis() - start)).logd()
                    if (it.toString() != _boxPreList.value.toString()) {
                        _boxPreList.value = it
                        BoxPreList.setBoxPreList(chatType, it)
                    }
                })
            }
        }

    }

    suspend fun setModel(gptType: String) = saveSelectedModel(gptType)

    fun setSubmitMbState(isSubmit: Boolean = true) {
        _submitMbState.value = isSubmit
    }


    /**
     * Both ids come from the latest sendChat response and are what sendStopGenerateMsg sends to
     * stop that reply.
     */
    private var currentResponseStreamMsgId = 0
    private var currentResponseReplyMsgId = 0
    /**
     * Once true, streamed content chunks are dropped in onConnectServerState until the next
     * sendChat resets it.
     */
    private var isStopGenera = false

    private val webSocket by lazy { WebSocketClass() }

    private val _collection = MutableStateFlow(false)
    val collection = _collection.asStateFlow()
    /**
     * Holds "firstId,secondId" from the last chat response; empty means there is nothing to
     * collect.
     */
    private var _messageId = ""

    private val _isGenerating = MutableStateFlow(false)
    val isGenerating: Boolean
        get() = _isGenerating.value

    var itemIndexGenerate = -1
    val generateShowState = MutableStateFlow<Boolean>(false)


    /**
     * Because a StateFlow only re-emits changed values, generateShowState is recomputed only when
     * _isGenerating changes, not when itemIndexGenerate is reassigned.
     */
    init {
        viewModelScope.launch {
            _isGenerating.collect {
                // Example: generating with itemIndexGenerate = -1 gives true; generating with
                // itemIndexGenerate = 3 gives false.
                generateShowState.value = it && itemIndexGenerate == -1
            }
        }


    }

    private val _collectBody = MutableSharedFlow<CollectBody>()

    /**
     * The collected state flow is updated only after the request succeeds, so a failed call leaves
     * the icon unchanged.
     */
    fun chatChangeCollection(msgId: String, collect: Int) {
        val collectBody = CollectBody(msgId, collect)
        requestNet(call = {
            flowOf(repository.chatBoxChangeCollection(collectBody))
        }, showLoading = false, result = {
            _collectBody.emit(collectBody)
            if (collectBody.collection == 1) {
                successToast(resString(R.string.str_collect_success))
            }
            "end_chat".logd(TAG)
            _collection.emit(collect == 1)
        })

    }

    fun collectionMessage() {
        if (_messageId.isEmpty()) return
        if (_isGenerating.value) {
            errorToast(resString(R.string.str_message_finish_first))
            return
        }
        // Toggles: if the message is currently not collected it sends 1, otherwise 0.
        chatChangeCollection(_messageId, if (!_collection.value) 1 else 0)
    }

    fun copyMessage(text: String) {
        copyText(text)
    }

    /**
     * Empty text is ignored silently, while text during generation shows the finish-first toast
     * instead of copying.
     */
    private fun copyText(text: String) {
        if (text.isEmpty()) return
        if (isGenerating) {
            errorToast(resString(R.string.str_message_finish_first))
            return
        }
        val myClipboard =
            ChatArtApp.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val myClip = ClipData.newPlainText("Label", text)
        myClipboard.setPrimaryClip(myClip)
        successToast(resString(R.string.img_copy))
    }

    fun shareMessage(text: String) {
        shareContent(text)
    }

    private fun shareContent(contentStr: String) {
        if (contentStr.isEmpty()) return
        if (isGenerating) {
            errorToast(resString(R.string.str_message_finish_first))
            return
        }
        ChatArtApp.share(contentStr)
    }

    /**
     * Launching lets the non-suspend socket callbacks emit. A SharedFlow without replay hands
     * events only to current collectors.
     */
    private fun emitEvent(chatState: ChatState) {
        viewModelScope.launch {
            _chatEvent.emit(chatState)
        }
    }

    /**
     * The callback passes each socket ChatState through onConnectServerState, which also syncs
     * _isGenerating with the socket.
     */
    private fun connectServer(msg: String) {
        webSocket.sendMsg(msg) { onConnectServerState(this@CreateDetailViewModel, it) }
    }

    /**
     * Stays null until the first novel request, so observers can tell no attempt from loading.
     */
    private val _novelCreateUiState = MutableStateFlow<NovelCreateUiState?>(null)

    fun setChatStateDefault() {
        webSocket.setChatStateDefault()
    }

    fun setNovelCreateUiState(uiState: NovelCreateUiState) {
        _novelCreateUiState.value = uiState
    }

    val currentNovelCreateUiState: NovelCreateUiState?
        get() = _novelCreateUiState.value

    val novelCreateUiStateFlow = _novelCreateUiState.asStateFlow()

    /**
     * Only checks the chat generating flag; it does not set it, so novel requests are not blocked
     * by each other.
     */
    fun sendNovel(body: CreateNovelBody) {
        if (isGenerating) return
        "chat body  $body".logd(TAG)
        _novelCreateUiState.value = NovelCreateUiState.NovelCreateLoad



        requestNet(call = { flowOf(repository.createNovel(body)) }, showLoading = false,
            timeout = 15 * 1000L,
            result = {
                "sendNovel $it".logd(TAG)
                setNovelCreateUiState(NovelCreateUiState.NovelCreateSuccess(it))
            },
            error = { handleNovelApiError(this@CreateDetailViewModel, it) }
        )
    }

    /**
     * Resets per-reply state before sending, so a stop flag or collected state from the previous
     * reply cannot leak into this one.
     */
    fun sendChat(content: CreateChatRequestBody) {
        if (isGenerating) return
        _messageId = ""
        _collection.value = false
        _isGenerating.value = true
        chatMsgText= ""
        isStopGenera = false

        "chat body  $content".logd()

        // AES encryption is turned off for the send request and turned back on once the request
        // has finished, whether it succeeds, returns too few messages or fails; the completion
        // handler also covers the login codes (10001/10007/10048) that never reach error.
        EnvConstant.setAESencrypt(false)
        requestNet(call = { flowOf(repository.sendBoxChat(content)) }, showLoading = false,
            result = {
                "chat $it".logd(TAG)
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(it.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(it.data)
                if (it.data.size < 2) { _isGenerating.value = false; EnvConstant.setAESencrypt(true) }
                if (it.data.isEmpty()) return@requestNet
                if (it.data.size < 2) return@requestNet
                _messageId = "${it.data[0].id},${it.data[1].id}"
                emitEvent(
                    ChatState.ChatRespont(
                        it.data
                    )
                )
                val userId = it.data[0].id
                val deviceId = DeviceUtil.getDeviceId()

                connectServer(
                    Gson().toJson(
                        StreamChatBody(
                            deviceId, userId, 2
                        )
                    )
                )


                setGptUseCount(it.allTimes)
                EnvConstant.setAESencrypt(true)

            },
            error = {
                EnvConstant.setAESencrypt(true)
                handleChatApiError(this@CreateDetailViewModel, it)
            }
        ).invokeOnCompletion { EnvConstant.setAESencrypt(true) }

    }

    /**
     * Sets isStopGenera before asking the socket to stop, so chunks that arrive meanwhile are no
     * longer emitted.
     */
    fun sendStopGenerateMsg(textContent: String) {
        _submitMbState.value = false
        isStopGenera = true
        webSocket.sendStopGenerateMsg(
            currentResponseStreamMsgId, currentResponseReplyMsgId, 2,
            textContent
        )
    }

    /**
     * Closes the socket connection when the ViewModel is cleared so the stream does not outlive
     * the screen.
     */
    public override fun onCleared() {
        super.onCleared()
        webSocket.disconnect()
    }


    /**
     * Logging runs on the IO dispatcher so the analytics call does not block the main thread.
     */
    private fun logFailureEvent(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            FailureEventAnalytics.creation_fail.logEvent(label)
        }
    }

    companion object {
        /**
         * Every socket callback first copies the socket's generating state, so the flag follows
         * the stream even for event types not emitted here.
         */
        private fun onConnectServerState(model: CreateDetailViewModel, chatState: ChatState) {
            model._isGenerating.value = model.webSocket.isGenerating()
            if (chatState is ChatState.ChatContent) {
                // After a stop request, content chunks are dropped but other states such as
                // completion or failure still pass through.
                if (model.isStopGenera) return
                // Only the listed streamChat fields are copied into a new StreamChatBean before
                // emitting.
                val chatBean = StreamChatBean(
                    chatState.streamChat.user_id,
                    chatState.streamChat.message, chatState.streamChat.stream_id, chatState.streamChat.receiveId,
                    chatState.streamChat.isError,
                )
                model.emitEvent(
                    ChatState.ChatContent(
                        chatBean
                    )
                )
                "----ChatState.ChatContent ".logd(model.TAG)

            } else if (chatState is ChatState.ChatInterceptMessage) {
                // The intercept text is stored as well as forwarded.
                model.chatMsgText = chatState.content
                model.emitEvent(chatState)
            } else {
                model.emitEvent(chatState)
            }

            "webSocket : $chatState".logd(model.TAG)
        }

        /**
         * Clears the generating flag on any error so a new send is allowed, then emits a ChatFail
         * carrying a button text and a code.
         */
        private fun handleChatApiError(model: CreateDetailViewModel, apiException: ApiException) : Boolean {
            val code = apiException.code
            "chat apiException $code".logd(model.TAG)

            model._isGenerating.value = false

            // free uses or credits used up
            if (code == 10021 || code == 10047){
                model.logFailureEvent("免费次数使用完")
                model.viewModelScope.launch {
                    model._showSubScribeDialogFlow.emit(apiException.code)
                }
                // Both 10021 and 10047 are reported to the UI with the code 10021.
                model.emitEvent(ChatState.ChatFail( resString(R.string.str_can_not_use_btn),10021))

            }else{
                model.logFailureEvent("网络开小差了，请刷新重试:$apiException")
                model.emitEvent(ChatState.ChatFail( resString(R.string.str_network_diff_btn),code))
            }
            return true
        }

        /**
         * Moves the novel UI to the fail state before branching, so loading always ends on an
         * error.
         */
        private fun handleNovelApiError(
            model: CreateDetailViewModel,
            apiException: ApiException
        ):Boolean {
            val code = apiException.code
            "chat apiException $code".logd(model.TAG)
            model._isGenerating.value = false
            model.setNovelCreateUiState(NovelCreateUiState.NovelCreateFail)

            if (code == 10021 || code == 10047) {
                model.viewModelScope.launch {
                    model._showSubScribeDialogFlow.emit(apiException.code)
                }
            }else{
                // Other errors show the server message as a toast only when it is not null.
                apiException.message?.let {
                    errorToast(it)
                }
            }
            return false
        }
    }

    /**
     * Writes the counts only when both model infos are present; a null AllTimes or a missing info
     * leaves the stored counts unchanged.
     */
    private suspend fun setGptUseCount(_gptCount: AllTimes?) {
        _gptCount.let {
            if (it != null && it.gpt35Info != null && it.gpt4Info != null) {
                UserInfoDataStore.updateGptCount(
                    ChatArtApp.appCxt, it.gpt35Info.useTimes,
                    it.gpt4Info.useTimes
                )
            }
        }
    }
}
