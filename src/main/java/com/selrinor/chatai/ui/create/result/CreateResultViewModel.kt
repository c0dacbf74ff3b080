/*
 * Drives a screen that lists chat records and sends chat requests. It calls the repository through
 * requestNet and publishes each result on a LiveData that the screen observes. Dialogs open on the
 * fragment manager of ActivityUtil.topActivity. sendBoxChat and sendMsg both report their outcome
 * as ChatState on chatState. processVoicePlay first fetches voice credentials and then speaks the
 * text with TtsTool. onCleared releases the TTS engine and closes the socket.
 */
package com.selrinor.chatai.ui.create.result

import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.dialog.SubscribeDialog
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.CreateRecordListBean
import com.selrinor.chatai.entity.StreamChatBean
import com.selrinor.chatai.entity.VoiceInfoBean
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ui.socket.WebSocketClass
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.noties.markwon.syntax.TextMarkDown
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import smb.z.tts.AudioPlayerCallback
import smb.z.tts.TtsTool

@HiltViewModel
class CreateResultViewModel @Inject constructor(val repository: CreateResultRepository) : BaseListViewModel() {
    internal val TAG = "CreateResultViewModel"
    private val _receiveMsg = MutableLiveData<String>()
    val receiveMsg: LiveData<String> get() = _receiveMsg

    private val _appendMsg = MutableLiveData<String>()
    val appendMsg: LiveData<String> get() = _appendMsg


    private val _clearRecord = MutableLiveData<String>()
    val clearRecord: LiveData<String> get() = _clearRecord


    private val _deleteRecord = MutableLiveData<Int>()
    val deleteRecord: LiveData<Int> get() = _deleteRecord


    private val _collectBody = MutableLiveData<CollectBody>()
    val collectBody: LiveData<CollectBody> get() = _collectBody

    private val _streamChatBean = MutableLiveData<StreamChatBean>()
    val streamChatBean: LiveData<StreamChatBean> get() = _streamChatBean

    /**
     * Internal rather than private, so code elsewhere in the module can post chat states here as
     * well.
     */
    internal val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> get() = _chatState

    private val _createRecordListBean = MutableLiveData<CreateRecordListBean>()
    val createRecordListBean: LiveData<CreateRecordListBean> get() = _createRecordListBean

    var isReceiveComplete = true


    val webSocketClass by lazy {
        WebSocketClass()
    }
    private val ttsTool by lazy {
        TtsTool()
    }
    /**
     * errorCode defaults to 0 and is passed straight to SubscribeDialog; the dialog is tagged
     * "app_subscribeDialog" on the top activity's fragment manager.
     */
    private fun showSubscribeDialog(errorCode: Int = 0) {
        val dialog = SubscribeDialog(errorCode)
        val fragmentMa = ActivityUtil.topActivity.supportFragmentManager
        dialog.show(fragmentMa, "app_subscribeDialog")
    }

    fun boxList(box_self_type: Int, start: Int, size: Int = 10) {
        // The caller's start is shifted by one before it reaches the repository, so start 0
        // requests 1 and start 2 requests 3.
        requestNet({ repository.boxList(box_self_type, start + 1, size) }, showOriginError = false,
            success = { itemList ->
                _createRecordListBean.value = itemList
                loge(itemList.toString())
            }, error = {
                get_fali().value = 0
                return@requestNet false
            })
    }

    /**
     * Builds the CollectBody before the request so the same object, carrying the position, is
     * published on success and the screen can update that list item.
     */
    fun chatBoxChangeCollection(idS: String, position: Int, collect: Int) {
        val collectObj = CollectBody(idS, collect, position)
        requestNet({ repository.chatBoxChangeCollection(collectObj) }, showOriginError = false,
            success = {
                loge(it.toString())
                _collectBody.value = collectObj
                // only a newly collected record gets a toast
                if (collectObj.collection == 1) {
                    successToast(resString(R.string.collect_str))
                }
            })
    }

    /**
     * confirm is wired only through setAggreFun, so the caller's action runs from the dialog's
     * agree handler and not when the dialog is shown.
     */
    fun deleteConfirm(content: String, confirm: () -> Unit) {
        ConfirmDialog().isShowTitle(false).setAggreFun {
            confirm.invoke()
        }.setBuilderTv {
            SpannableStringBuilder(content)
        }.setTitle(resString(R.string.prompt_str)).isShowTitle(true).setContentGravity(Gravity.CENTER)
            .setCancelText(resString(R.string.cancel_str))
            .setConfirmText(resString(R.string.sure_str))
            .show(ActivityUtil.topActivity.supportFragmentManager, "app_confirmClearDialog")
    }

    /**
     * The empty string posted on success carries no data; observers react to the emission itself.
     */
    fun endBoxChat(type: Int) {
        requestNet({ repository.endBoxChat(type) }, showOriginError = false,
            success = {
                _clearRecord.value = ""
                loge("end_chat")
            })
    }

    /**
     * Publishes the list position rather than the id, so observers can remove the matching row
     * directly.
     */
    fun endBoxSingleChat(id: String, position: Int) {
        requestNet({ repository.endBoxSingleChat(id) }, showOriginError = false,
            success = {
                _deleteRecord.value = position
                loge("end_chat")
            })
    }

    fun sendBoxChat(requestBody: CreateChatRequestBody) {
        // Clears the received text before the request, so a new reply does not start from the
        // previous one.
        _receiveMsg.value = ""
        requestNet({ repository.sendBoxChat(requestBody) }, showOriginError = false,
            success = {
                loge(it.toString())
                _chatState.value = ChatState.ChatRespont(it.data)
            }, error = {
                when (it.code) {
                    // Both codes open the subscribe dialog with the real code, but the state
                    // always carries 10021. For example, 10047 shows the dialog with 10047 and
                    // emits ChatFail(..., 10021). Any other code is emitted unchanged.
                    10021, 10047 -> {
                        showSubscribeDialog(it.code)
                        _chatState.value = ChatState.ChatFail(resString(R.string.str_null_unsubscribe), 10021)
                    } else -> {
                        _chatState.value = ChatState.ChatFail(resString(R.string.failed_str), it.code)
                    }
                }
                return@requestNet true
            })
    }

    fun sendMsg(msg: String) {
        webSocketClass.sendMsg(msg) {
            // The socket callback may arrive off the main thread; viewModelScope runs on the main
            // dispatcher, where LiveData.value may be set.
            viewModelScope.launch {
                _chatState.value = it
            }

        }
    }
    override fun onCleared() {
        // release the TTS engine and close the socket when the ViewModel is destroyed
        super.onCleared()
        ttsTool.releaseTts()
        webSocketClass.disconnect()
    }

    fun stopTts(){
        ttsTool.stopTts()
    }
    fun processVoicePlay(text: String, playerCallback: AudioPlayerCallback){
        viewModelScope.launch {
            // The unescaped text is used for both the voice lookup and the speech, so both see the
            // same string.
            val inputStr = TextMarkDown.unescapeJava(text)
            // Turns requestNet's callbacks into a suspending result. The error path resumes with
            // null so playback can report failure. If neither callback runs, the coroutine waits
            // until viewModelScope is cancelled.
            val voice = suspendCancellableCoroutine<VoiceInfoBean?> { callback ->
                requestNet({ repository.getVoiceInfo(inputStr) }, error = {
                    logd("getVoiceInfo error ${it}",TAG)
                    callback.resume(null)
                    return@requestNet false
                }, success = {
                    callback.resume(it)
                })
            }
            if(voice == null){
                playerCallback.playFailure()
                return@launch
            }
            logd("文字转语音认证信息 初始化",TAG)
            // Initializes the engine on every play with the access token and language key just
            // fetched, before startTts uses the returned voice.
            ttsTool.initialize(appCxt(),voice.access_token, voice.language_key)
            ttsTool.startTts(inputStr,voice.voice,playerCallback)
        }
    }
}
