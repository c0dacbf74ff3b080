/*
 * Runs one create-box chat exchange. The request goes out over HTTP through the repository, and
 * the answer is then streamed over a WebSocket. Streamed chunks are gathered into chatMsgText and
 * sent on again through chatEvent. The isGenerating flag blocks new sends, copy, share and collect
 * while a stream is running, and it follows webSocket.isGenerating() after each socket callback.
 * _messageId, built from the first two response ids, keys the collect toggle, so collect, copy and
 * share have nothing to act on until sendChat has succeeded. Box presets are shown from the Global
 * cache first, then refreshed from the network.
 */
package com.selrinor.chatai.ui.create.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.databinding.DialogAdsTipsBinding
import com.selrinor.chatai.dialog.SubscribeDialog
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.AllTimes
import com.selrinor.chatai.entity.BoxPrelist
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.StreamChatBean
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.turnLine
import com.selrinor.chatai.ext.wipeOffSlash
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.network.ApiException
import com.selrinor.chatai.ui.chat.tool.ChatHelper
import com.selrinor.chatai.ui.setting.ads.AdsTipsDialog
import com.selrinor.chatai.ui.socket.WebSocketClass
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.DeviceUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateDetailViewModel @Inject constructor(val repository: CreateDetailRepository) :
    BaseViewModel() {

    private val TAG = "CreateDetailViewModel"

    private val _boxPrelist: MutableLiveData<BoxPrelist> = MutableLiveData()
    val boxPrelist: LiveData<BoxPrelist> get() = _boxPrelist

    /**
     * No replay or buffer is set, so a state emitted while nothing is collecting is dropped; the
     * screen must be collecting before sendChat is called.
     */
    private val _chatEvent: MutableSharedFlow<ChatState> = MutableSharedFlow()
    val chatEvent: SharedFlow<ChatState> = _chatEvent.asSharedFlow()


    /**
     * Holds the whole answer so far, not just the latest chunk; it is what copyMessage and
     * shareMessage act on.
     */
    private var chatMsgText = ""
    /**
     * Both ids are taken from the last sendChat response and are only used by sendStopGenerateMsg.
     */
    private var currentResponseStreamMsgId = 0
    private var currentResponseReplyMsgId = 0
    private val webSocket: WebSocketClass by lazy { WebSocketClass() }

    // 收藏
    private val _collection = MutableStateFlow(false)
    val collection: StateFlow<Boolean> = _collection.asStateFlow()
    /**
     * Either empty or "firstId,secondId" from the last successful sendChat; collectionMessage does
     * nothing while it is empty.
     */
    private var _messageId = ""
    private val isGenerating = MutableStateFlow(false)
    private val _collectBody = MutableSharedFlow<CollectBody>()


    //停止流式生成
    private val _isShowStopGenerateButton: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShowStopGenerateButton: StateFlow<Boolean> = _isShowStopGenerateButton.asStateFlow()

    fun getBoxPrelist(chat_type: Int) {
        // The cached list is shown at once, then the network result replaces it only when its
        // toString differs, so an unchanged reply causes no extra LiveData update.
        val localConfig = Global.getBoxPrelist(chat_type)
        if (localConfig != null) {
            _boxPrelist.value = localConfig
        }

        requestNet(
            block = { repository.getBoxPrelist(chat_type) },
            getDataResult = {
                if (it.toString() != _boxPrelist.value.toString()) {
                    _boxPrelist.value = it
                    // The cache is written only on change, keyed by the same chat_type.
                    Global.setBoxPrelist(chat_type, it)
                }
                "getBoxPrelist ${it.toString() != _boxPrelist.value.toString()}".logd(TAG)
            }
        )
    }

    /**
     * Exposed as a lambda so a layout can bind it directly as a click handler.
     */
    val stopGenerateMsgClick: (View) -> Unit = { sendStopGenerateMsg() }

    private fun connectServer(message: String) {
        webSocket.sendMsg(message) {
            // The stop button stays visible only while content chunks arrive; any other socket
            // state hides it.
            _isShowStopGenerateButton.value = it is ChatState.ChatContent
            isGenerating.value = webSocket.isGenerating()

            if (it is ChatState.ChatContent) {
                // Each chunk is cleaned, then appended. The emitted bean carries the accumulated
                // text, so for chunks "Hel" then "lo" the screen receives "Hel" and then "Hello".
                chatMsgText += it.streamChat.message.turnLine().wipeOffSlash()
                val streamChatBean = StreamChatBean(
                    it.streamChat.user_id,
                    chatMsgText,
                    it.streamChat.stream_id,
                    it.streamChat.receiveId,
                    it.streamChat.isError
                )
                emitEvent(ChatState.ChatContent(streamChatBean))
                "----ChatState.ChatContent ".logd(TAG)
            } else {
                if (it is ChatState.ChatInterceptMessage) {
                    // An intercept replaces the gathered text, so copy and share use the intercept
                    // content instead of the partial stream.
                    chatMsgText = it.content
                }
                emitEvent(it)
            }
            "webSocket : $it".logd(TAG)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The lazy socket is created here if no chat was ever sent.
        webSocket.disconnect()
    }

    fun sendChat(content: CreateChatRequestBody) {
        // Repeated taps while a reply is streaming are ignored.
        if (isGenerating.value) return
        // State from the previous answer is reset before the new request, so collect and copy
        // cannot act on the old reply.
        _messageId = ""
        _collection.value = false
        isGenerating.value = true
        chatMsgText = ""

        "chat body  $content".logd()

        requestNet(
            block = { repository.sendBoxChat(content) },
            getDataResult = {
                "chat $it".logd(TAG)
                //message id
                currentResponseStreamMsgId = ChatHelper.getResponseStreamMsgId(it.data)
                currentResponseReplyMsgId = ChatHelper.getResponseReplyMsgId(it.data)

                if (it.data.isEmpty()) {
                    // With no response items there is no stream to open, so generating ends here.
                    isGenerating.value = false
                    return@requestNet
                }
                if (it.data.size < 2) {
                    // The collect id is built from the first two response items, so fewer than two
                    // leaves _messageId empty, no stream is opened and isGenerating is cleared.
                    isGenerating.value = false
                    return@requestNet
                }
                _messageId = "${it.data[0].id},${it.data[1].id}"

                emitEvent(ChatState.ChatRespont(it.data))
                val streamBody = StreamChatBody(DeviceUtil.getNativeDeviceId(), it.data[0].id, 2)
                val body = Gson().toJson(streamBody)
                connectServer(body)
                setGptUseCount(it.allTimes)
            },
            error = {
                "chat apiException ${it.code}".logd(TAG)
                isGenerating.value = false

                val state = if (it.code != 10021) {
                    // Codes 10021 and 10047 both open the subscribe dialog and emit the usage
                    // message under code 10021. Any other code emits the latency message with its
                    // own code.
                    if (it.code == 10047) {
                        showSubscribeDialog(it.code)
                        ChatState.ChatFail(resString(R.string.ChatCountUsage), 10021)
                    } else {
                        ChatState.ChatFail(resString(R.string.latency_error), it.code)
                    }
                } else {
                    showSubscribeDialog(it.code)
                    ChatState.ChatFail(resString(R.string.ChatCountUsage), 10021)
                }

                emitEvent(state)

                true
            }
        )


    }

    /**
     * On success, the body goes to _collectBody first. The toast appears only when collecting, not
     * when removing, and collection is updated last.
     */
    fun chatChangeCollection(msgId: String, collect: Int) {
        val collectBody = CollectBody(msgId, collect)
        requestNet(
            block = {
                repository.chatBoxChangeCollection(collectBody)
            },
            getDataResult = {
                _collectBody.emit(collectBody)
                if (collectBody.collection == 1) {
                    resString(R.string.collect_success).successToast()
                }
                "end_chat".logd(TAG)
                _collection.emit(collect == 1)
            }
        )
    }

    fun collectionMessage() {
        if (_messageId.isEmpty()) return
        if (isGenerating.value) {
            resString(R.string.streaming_generation).errorToast()
            return
        }
        // Toggles: a collected reply is sent with 0 and an uncollected one with 1.
        chatChangeCollection(_messageId, if (collection.value) 0 else 1)
    }



    /**
     * Refuses empty text and text that is still streaming, so a partial answer is never copied.
     */
    private fun copyText(msg: String): Unit {
        if (msg.isEmpty()) return
        if (isGenerating.value) {
            resString(R.string.streaming_generation).errorToast()
            return
        }
        val clipboardManager =
            App.self.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", msg)
        clipboardManager.setPrimaryClip(clipData)
        resString(R.string.copy_success).successToast()
    }

    fun copyMessage() {
        copyText(chatMsgText)
    }

    private fun emitEvent(chatState: ChatState) {
        // Launched in viewModelScope so that plain callbacks, such as the socket listener, can
        // emit to the suspending flow.
        viewModelScope.launch {
            _chatEvent.emit(chatState)
        }
    }

    private fun sendStopGenerateMsg() {
        // The button is hidden before the request goes out, without waiting for the socket to
        // answer.
        _isShowStopGenerateButton.value = false
        // Uses the ids stored by the last sendChat; before any send both are 0.
        webSocket.sendStopGenerateMsg(currentResponseStreamMsgId, currentResponseReplyMsgId, 2)
    }

    private suspend fun setGptUseCount(gptBean: AllTimes?) {
        gptBean ?: return
        // The count is stored only when both model entries are present; otherwise the stored
        // counts stay as they were.
        if (gptBean.gpt35Info == null || gptBean.gpt4Info == null) return
        UserInfoDataStore.updateGptCount(App.appCxt, gptBean.gpt35Info.useTimes, gptBean.gpt4Info.useTimes)
    }

    private fun shareContent(text: String) {
        if (text.isEmpty()) return
        if (isGenerating.value) {
            resString(R.string.streaming_generation).errorToast()
            return
        }
        App.share(text)

    }

    private fun showAdsTipsDialog() {
        // Shows nothing when UserInfoDataStore.isShowAds is true, when Global has no config, or
        // when the config's isShowAds is false.
        if (UserInfoDataStore.isShowAds(App.appCxt)) {
            return
        }
        val setConfigInfoBean = Global.configInfoBean ?: return
        if (!setConfigInfoBean.isShowAds) return
        val fragment: BaseDialogFragment<DialogAdsTipsBinding> = AdsTipsDialog()
        fragment.show(ActivityUtil.getTopActivity().supportFragmentManager, "app_adsDialog")
    }

    private fun showSubscribeDialog(errorCode: Int = 0) {
        // The error code is passed to the dialog, and its ads callback chains into
        // showAdsTipsDialog on the top activity.
        val fragment: SubscribeDialog = SubscribeDialog(errorCode)
        fragment.setAdsCallBack {
            showAdsTipsDialog()
        }
        fragment.show(ActivityUtil.getTopActivity().supportFragmentManager, "app_subscribeDialog")
    }

    /**
     * Follows the same empty-text and still-generating checks as copyMessage, then hands the text
     * to App.share.
     */
    fun shareMessage() = shareContent(chatMsgText)


}
