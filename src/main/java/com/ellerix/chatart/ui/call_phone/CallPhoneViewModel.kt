/*
 * Backs a call screen in three ways. It holds a WebSocket connection whose connection states and
 * send results go into chatState. It plays server-provided text through TtsTool and reports
 * playback through audioPlayerState. It uploads recorded files to OSS, then publishes each as a
 * voice message in chatState. The room id set by setRoomId is used by both the video message and
 * the upload, so it must be set before either is called; the socket is disconnected when the
 * ViewModel is cleared.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.ChatHistoryRootChangeEvent
import com.ellerix.chatart.entity.old.AllTimes
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.network.oss.OSSClientObject
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.call_phone.bean.VideoStrBean
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.R as CR
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import smb.z.tts.AudioPlayerCallback
import smb.z.tts.TtsTool

@HiltViewModel
class CallPhoneViewModel @Inject constructor(val repository: CallPhoneRepository) :
    BaseViewModel() {

    private val TAG = "CallPhoneViewModel"

    /**
     * Created on first access, and every connect, send and disconnect goes through this one
     * instance; connectTimeout is set to 1000 * 90 = 90000.
     */
    private val webSocketClass by lazy {
        WebSocketClass(7).apply {
            connectTimeout = 1000 * 90
        }
    }

    val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> = _chatState

    fun connectSocket() {
        // The state callback is moved into viewModelScope, which runs on the main thread, so
        // assigning LiveData.value directly is allowed there.
        webSocketClass.initConnect { state ->
            viewModelScope.launch {
                logd("connectSocket $state")
                _chatState.value = state
            }
        }
    }

    fun disconnectSocket() {
        webSocketClass.disconnect()
    }

    /**
     * Stays 0 until setRoomId is called, and that 0 would then be sent in both the video message
     * and the uploaded VoiceBody.
     */
    private var _roomId: Int = 0
    fun setRoomId(roomId: Int) {
        _roomId = roomId
    }

    fun getChatLanguage() {
        // The list lives in the shared AudioLanguage object, so once any load has filled it, later
        // calls make no request.
        if (AudioLanguage.languageList.isNotEmpty()) {
            return
        }
        requestNet({ repository.getChatLanguage().asFlow() }, showLoading = false, result = {
            logd("getChatLanguage $it", TAG)
            AudioLanguage.languageList = it
        }, error = {
            true
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Because webSocketClass is lazy, this call creates the client if it was never used before
        // disconnecting it.
        disconnectSocket()
    }

    fun processVoicePlay(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            sendUiState(UiState.Loading())
            // Suspends until the voice info request reports back; null means it failed.
            val info = suspendCancellableCoroutine<Any?> { data ->
                requestNet({ repository.getVoiceInfo(text).asFlow() }, showLoading = false, result = {
                    data.resume(it)
                }, error = {
                    logd("getVoiceInfo error $it", TAG)
                    data.resume(null)
                    false
                })
            }
            // A failed request reports playback failure to observers of audioPlayerState and
            // replaces the Loading state with Fail.
            if (info == null) {
                audioPlayerCallback.playFailure()
                sendUiState(UiState.Fail())
                return@launch
            }
            // Only a VoiceInfoBean response starts speech; any other response type gives success
            // null and falls through to the failure path below.
            val success = if (info is VoiceInfoBean) {
                logd("\u6587\u5b57\u8f6c\u8bed\u97f3\u8ba4\u8bc1\u4fe1\u606f \u521d\u59cb\u5316", TAG)
                // withTimeoutOrNull takes milliseconds, so initialization plus starting speech get
                // 10 seconds; a longer run is cancelled and yields null, which also leads to the
                // failure path.
                withTimeoutOrNull(10000) {
                    TtsTool.initialize(
                        ChatArtApp.appCxt, info.access_token, info.language_key
                    )
                    TtsTool.startTts(text, info.voice, audioPlayerCallback)
                    sendUiState(UiState.Success())
                    true
                }
            } else {
                null
            }
            logd("processVoicePlay $success")
            // A non-null result means speech started, and further playback progress arrives
            // through audioPlayerCallback.
            if (success != null) {
                return@launch
            }
            // The toast is shown on the main thread because this coroutine runs on Dispatchers.IO.
            withContext(Dispatchers.Main) {
                errorToast(resString(CR.string.network_error))
            }
            audioPlayerCallback.playFailure()
            sendUiState(UiState.Fail())
        }
    }

    fun reConnectAndSend() {
        webSocketClass.reConnectAndSend()
    }

    /**
     * Becomes true after the OSS configuration has been reset, so each ViewModel instance resets
     * it only on its first upload.
     */
    private var isResetOssConfig: Boolean = false
    fun sendSocketVideo(videoPath: String, isAssistant: Boolean) {
        val bean = VideoStrBean(fileUrl = videoPath, roomId = _roomId)
        if (isAssistant) {
            bean.chatType = 11
        }
        val toJson = Gson().toJson(bean)
        logd("sendSocketVideo $toJson")
        // Send results reach chatState the same way as connection states, on the main thread.
        webSocketClass.sendMsg(toJson) { state ->
            viewModelScope.launch {
                logd("sendSocketVideo $state")
                _chatState.value = state
            }
        }
    }

    /**
     * Nothing is stored unless both the GPT-3.5 and GPT-4 info are present, and then both use
     * counts are written together.
     */
    suspend fun setGptUseCount(gptBean: AllTimes?) {
        val gpt35Info = gptBean?.gpt35Info ?: return
        val gpt4Info = gptBean.gpt4Info ?: return
        UserInfoDataStore.updateGptCount(ChatArtApp.appCxt, gpt35Info.useTimes, gpt4Info.useTimes)
    }

    fun specialScenesList() {
        // The result is only logged and is neither stored nor published.
        requestNet({ SearchDataBean.specialScenesList().asFlow() }, showLoading = false, result = {
            logd("specialScenesList $it", TAG)
        })
    }

    /**
     * Starts in the unset state. Values are posted with postValue because the TTS callbacks and
     * the failure calls in processVoicePlay may run off the main thread.
     */
    private val _audioPlayerState = MutableLiveData<Int>(ChatViewModel.AUDIO_PLAYER_UN_STATE)
    val audioPlayerState: LiveData<Int> = _audioPlayerState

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

    fun uploadVideo(filePath: String, time: Int, languageCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isResetOssConfig) {
                OSSClientObject.reSetOssConfig()
                isResetOssConfig = true
            }
            val file = File(filePath)
            // The whole file is read into memory before upload; a missing or unreadable file
            // posts the upload-failed state and stops here.
            val bytes = runCatching { file.readBytes() }.getOrElse {
                _chatState.postValue(ChatState.ChatFail(resString(CR.string.upload_failed), 0))
                return@launch
            }
            // The object key is the configured directory plus the file name, so two files with the
            // same name point to the same key.
            val put = PutObjectRequest(OSSClientObject.bucketName, OSSClientObject.fileDir + "/" + file.name, bytes)
            val bucket = OSSClientObject.bucketName
            val fileDir = OSSClientObject.fileDir

            logd("uploadVideo $bucket $fileDir/${file.name}", TAG)
            runCatching {
                val result = OSSClientObject.ossClient.putObject(put)
                // Only HTTP status 200 counts as success. Any other status, and any exception from
                // putObject, posts the same upload-failed ChatFail with code 0.
                if (result.statusCode == 200) {
                    // The history-change event is emitted before the voice message is posted to
                    // chatState.
                    MutableFlowEvent.emitEvent(this, ChatHistoryRootChangeEvent)
                    logd("UploadSuccess ${OSSClientObject.accessUrl + file.name}", TAG)

                    // Example: a 12-second recording named a.m4a in room 5 becomes url accessUrl +
                    // "a.m4a", length 12 and room_id "5", carrying the caller's language code.
                    val chatModel = VoiceBody(
                        url = OSSClientObject.accessUrl + file.name,
                        length = time,
                        language_type = languageCode,
                        room_id = _roomId.toString(),
                    )
                    _chatState.postValue(ChatState.UpdateVoice(chatModel))
                } else {
                    val string = resString(CR.string.upload_failed)
                    _chatState.postValue(ChatState.ChatFail(string, 0))
                }
            }.onFailure {
                _chatState.postValue(ChatState.ChatFail(resString(CR.string.upload_failed), 0))
            }
        }
    }

}
