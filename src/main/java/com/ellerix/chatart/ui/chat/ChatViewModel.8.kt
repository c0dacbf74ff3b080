package com.ellerix.chatart.ui.chat

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.network.oss.OSSClientObject
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository
) : BaseListViewModel() {
    private val TAG = "ChatViewModel"

    private val _chatState: MutableLiveData<ChatState> =
        MutableLiveData<ChatState>()

    private val _highlightRect = MutableStateFlow<Rect?>(null)

    private val _maskShowState = MutableStateFlow(false)

    private val _roomId = MutableStateFlow<Int>(-1)
    private var _roleId = 0

    private var uploadChatFileJob: Job? = null

    fun ttsReleaseTts() {
        logd("ttsReleaseTts ")
        viewModelScope.launch(Dispatchers.IO) {
            ttsReleaseTtsAction()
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
        // The loading state carries the file name so that uploadFileChatUrl can check whether its
        // result still belongs to the current upload.
        setChatFileState(ChatFileLoad(fileName, 2))
        // Only one file upload runs at a time
        uploadChatFileJob?.cancel()
        uploadChatFileJob = viewModelScope.launch {
            // A null policy or a failed upload ends the job without sending any state to the UI,
            // so the loading state stays in place.
            val policy = getUploadPolicy() ?: return@launch
            val uploadFile = upLoadFile(fileName, fileByteArray, policy) ?: return@launch
            uploadFileChatUrl(fileName, uploadFile.url, preQuestion, preIndex)
        }
    }

    /**
     * Unlike uploadChatFile, earlier uploads are not cancelled here, and progress is reported
     * through UiState instead of the chat file state.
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
            setChatFileState(ChatFailFail(resString(R.string.net_error_request), 2))
            result.resume("")
        } else {
            // Any exception thrown by the repository call still resumes with "", so the suspended
            // caller is not left waiting.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                setChatFileState(ChatFailFail(resString(R.string.net_error_request), 2))
                result.resume("")
            }) {
                val bean = repository.uploadWebChatUrl(url)
                // The result is applied only while the state is still ChatFileLoad for this same
                // file name. A newer upload or a reset leaves that newer state untouched and
                // resumes with "".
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


    private var isResetOssConfig = false
    fun uploadVideo(
        filePath: String,
        time: Int,
        languageCode: String
    ) {
        viewModelScope.launch {

            // The OSS config is reset once per ViewModel, before the first video upload, and not
            // on later calls.
            if (!isResetOssConfig) {
                OSSClientObject.reSetOssConfig()
                isResetOssConfig = true
            }

            val file = File(filePath)

            // The whole file is read into memory on the viewModelScope dispatcher. A missing file
            // throws here, outside the runCatching below.
            val fileBytes = file.readBytes()

            // Object key example: fileDir "a" and file name "v.m4a" give "a/v.m4a".
            val objectKey = OSSClientObject.fileDir + "/" + file.name

            val put = PutObjectRequest(OSSClientObject.bucketName, objectKey, fileBytes)

            logd("uploadVideo ${OSSClientObject.bucketName} ${OSSClientObject.fileDir}/${file.name}", TAG)

            runCatching {
                if (OSSClientObject.OSSClient.putObject(put).statusCode == 200) {
                    logd("UploadSuccess ${OSSClientObject.accessUrl}${file.name}", TAG)
                    // On a 200 status the voice body points at the uploaded object, built from
                    // accessUrl plus the file name, not from the object key.
                    _chatState.value = ChatState.UpdateVoice(
                        VoiceBody(
                            audioUrl = OSSClientObject.accessUrl + file.name,
                            asrDuration = time,
                            asrLanguage = languageCode,
                            channel = _roomId.value.toString(),
                            chatRoomId = _roleId
                        )
                    )
                } else {
                    // On a non-200 status the voice body falls back to the local path, and
                    // ChatFail then overwrites it in the same LiveData.
                    _chatState.value = ChatState.UpdateVoice(
                        VoiceBody(
                            audioUrl = filePath,
                            asrDuration = time,
                            asrLanguage = languageCode,
                            channel = _roomId.value.toString(),
                            chatRoomId = _roleId
                        )
                    )
                    _chatState.value = ChatState.ChatFail(resString(R.string.net_error_request), 0)
                }
            }.onFailure {
                // A thrown putObject call gets the same handling as a non-200 status: the
                // local-path voice body first, then ChatFail.
                _chatState.value = ChatState.UpdateVoice(
                    VoiceBody(
                        audioUrl = filePath,
                        asrDuration = time,
                        asrLanguage = languageCode,
                        channel = _roomId.value.toString(),
                        chatRoomId = _roleId
                    )
                )
                _chatState.value = ChatState.ChatFail(resString(R.string.net_error_request), 0)
            }
        }
    }

}
