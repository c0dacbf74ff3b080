/*
 * ViewModel for a chat result screen. It sends repository calls through the inherited requestNet
 * and turns their results into LiveData for chat state, record pages, favourite toggles, whole or
 * single record removal and audio player state. Chat messages can also go out over a
 * WebSocketClass that onCleared disconnects. Voice playback first fetches voice info, then
 * initializes and starts TtsTool under a 10-second limit, reporting through audioPlayerCallback
 * and sendUiState. ttsReleaseTts cancels speech before it releases TtsTool.
 */
package com.ellerix.chatart.ui.create.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateRecordListBean
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import smb.z.tts.AudioPlayerCallback
import smb.z.tts.TtsTool

@HiltViewModel
class CreateResultViewModel @Inject constructor(
    val repository: CreateResultRepository
) : BaseListViewModel(){

    private val TAG = "CreateResultViewModel"

    private val _receiveMsg = MutableLiveData<String>()
    val receiveMsg: LiveData<String> = _receiveMsg

    private val _appendMsg = MutableLiveData<String>()
    val appendMsg: LiveData<String> = _appendMsg

    private val _clearRecord = MutableLiveData<String>()
    val clearRecord: LiveData<String> = _clearRecord

    private val _deleteRecord = MutableLiveData<Int>()
    val deleteRecord : LiveData<Int> = _deleteRecord

    private val _collectBody = MutableLiveData<CollectBody>()
    val collectBody : LiveData<CollectBody> = _collectBody

    private val _streamChatBean = MutableLiveData<StreamChatBean>()
    val streamChatBean: LiveData<StreamChatBean> = _streamChatBean

    private val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> = _chatState

    private val _createRecordListBean = MutableLiveData<CreateRecordListBean>()
    val createRecordListBean : LiveData<CreateRecordListBean> = _createRecordListBean

    /**
     * Starts at AUDIO_PLAYER_UN_STATE, so an observer that attaches before any playback still gets
     * a defined value.
     */
    private val _audioPlayerState = MutableLiveData<Int>(ChatViewModel.AUDIO_PLAYER_UN_STATE)
    val audioPlayerState: LiveData<Int> = _audioPlayerState


    /**
     * A MutableSharedFlow with no replay, so a code emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _showSubScribeDialogFlow = MutableSharedFlow<Int>()
    val showSubScribeDialogFlow = _showSubScribeDialogFlow.asSharedFlow()


    var isReceiveComplete =true


    /**
     * Created lazily on first access, whether that is sendMsg or onCleared.
     */
    val webSocketClass by lazy { WebSocketClass() }

    override fun onCleared() {
        super.onCleared()
        webSocketClass.disconnect()
    }
    fun sendMsg(msg: String) {
        // The state callback is wrapped in viewModelScope.launch so the LiveData value is set on
        // the main dispatcher, which setValue requires.
        webSocketClass.sendMsg(msg) {
            viewModelScope.launch {
                _chatState.value = it
            }
        }
    }

    fun boxList(
        box_self_type: Int,
        start: Int,
        size: Int = 10
    ){
        // The repository gets start + 1, so a caller passing 0 sends 1. On failure the inherited
        // _fali is set to 0.
        requestNet(
            call = { flowOf(repository.boxList(box_self_type,start + 1,size)) },
            result = {
                _createRecordListBean.value = it
                it.toString().loge()
            },
            error = {
                _fali.value = 0
                false
            },
        )
    }
    fun chatBoxChangeCollection(idS: String,position: Int ,collect:Int) {
        // Observers receive this locally built body, position included, only after the request
        // succeeds. The favourites toast appears only when its collection value is 1.
        val collectBody = CollectBody(idS, collect,position)
        requestNet(
            call = { flowOf(repository.chatBoxChangeCollection(collectBody)) },
            result = {
                it.toString().loge()
                _collectBody.value = collectBody
                if(collectBody.collection == 1){
                    successToast(resString(R.string.favorites_toast))
                }
            },
        )
    }
    /**
     * The empty string carries no data; setting it only tells observers to clear their records.
     */
    fun endBoxChat(type: Int) {
        requestNet(
            call = { flowOf(repository.endBoxChat(type)) },
            result = {
                _clearRecord.value = ""
                "end_chat".loge()
            },
        )
    }
    /**
     * position is not sent to the server; it only tells the observer which row to remove after
     * success.
     */
    fun endBoxSingleChat(id: String,position: Int) {
        requestNet(
            call = { flowOf(repository.endBoxSingleChat(id)) },
            result = {
                _deleteRecord.value = position
                "end_chat".loge()
            },
        )
    }

    fun sendBoxChat(requestBody: CreateChatRequestBody) {
        // Clears the previous reply text before the new request starts.
        _receiveMsg.value = ""
        requestNet(
            call = { flowOf(repository.sendBoxChat(requestBody)) },
            result = {
                it.toString().loge()
                _chatState.value = ChatState.ChatRespont(it.data)
            },
            error = {
                when (it.code) {
                    // Both codes open the subscription dialog and report ChatFail with 10021, so a
                    // 10047 failure also reaches observers as 10021.
                    10021, 10047 -> {
                        viewModelScope.launch {
                            // emit suspends, so it runs in its own coroutine launched from the
                            // error handler.
                            _showSubScribeDialogFlow.emit(it.code)
                        }
                         _chatState.value = ChatState.ChatFail(resString(R.string.sc_not_chat_vip), 10021)
                    }

                    else -> {
                        _chatState.value = ChatState.ChatFail(resString(R.string.sc_send_fail), it.code)
                    }
                }
                true
            },
        )
    }

    /**
     * Uses postValue because processVoicePlay calls playFailure from an IO coroutine, where
     * setValue would throw.
     */
    private val audioPlayerCallback = object : AudioPlayerCallback {
        override fun playStart() {
            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_START_STATE)
        }

        override fun playOver() {
            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_OVER_STATE)
        }

        override fun playFailure() {
            _audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_FAIL_STATE)
        }
    }

    /**
     * The callbacks of requestNet are turned into a suspend result: success resumes with the bean,
     * and error resumes with null.
     */
    fun processVoicePlay(text:String){
        viewModelScope.launch(Dispatchers.IO) {
            //获取文字转语音认证信息 初始化
            val voiceInfoBean: VoiceInfoBean? = suspendCancellableCoroutine {cont ->
                requestNet(
                    call = { flowOf(repository.getVoiceInfo(text)) },
                    result = {
                        cont.resume(it)
                    },
                    error = {
                        "getVoiceInfo error $it".logd(TAG)
                        cont.resume(null)
                        false
                    },
                )
            }
            // A failed voice info request reports failure to the player state and the UI state,
            // but shows no toast.
            if (voiceInfoBean == null){
                audioPlayerCallback.playFailure()
                sendUiState(UiState.Fail())
                return@launch
            }
            "文字转语音认证信息 初始化".logd(TAG)
            // Gives TTS setup and start 10 seconds in total; on timeout started is null and the
            // same failure path as a missing voice info runs, with an added toast.
            val started = withTimeoutOrNull(10_000L) {
                // TtsTool is initialized with the token and language key before startTts runs, and
                // both count against the same 10-second limit.
                TtsTool.initialize(
                    appCxt(), voiceInfoBean.access_token, voiceInfoBean.language_key
                )
                TtsTool.startTts(text,voiceInfoBean.voice, audioPlayerCallback)
                sendUiState(UiState.Success())
                return@withTimeoutOrNull true
            }
            "processVoicePlay $started".logd()
            // started is null only when the timeout expires, because the block otherwise returns
            // true.
            started ?: run {
                // Switches to Main for the toast, since this coroutine runs on Dispatchers.IO.
                withContext(Dispatchers.Main) {
                    errorToast(resString(R.string.create_tts_fail))
                }
                audioPlayerCallback.playFailure()
                sendUiState(UiState.Fail())
            }

        }
    }
    /**
     * Runs on the caller's thread, unlike ttsReleaseTts.
     */
    fun stopTts() {
        TtsTool.stopTts()
    }

    fun ttsReleaseTts(){
        viewModelScope.launch(Dispatchers.IO) {
            // Speech is cancelled before release, and both calls run on the IO dispatcher.
            TtsTool.cancelTts()
            TtsTool.releaseTts()
        }
    }
}
