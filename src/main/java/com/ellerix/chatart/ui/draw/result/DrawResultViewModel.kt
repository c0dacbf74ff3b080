/*
 * Sends a drawing request over a web socket, reports its progress, and downloads the resulting
 * pictures. sendMsg sets a timeout for the style, starts a timer job and sends the message. Socket
 * callbacks pass through handleChatState into chatState unless the timer has already fired, and a
 * DrawDone state cancels the timer. The send path, the callback and the timer all share isTimeout
 * and resonponseReceiveJob. downDrawResultImage turns picture records into URLs for downImage,
 * which gathers files and emits them through downImages only when every URL produced a file.
 */
package com.ellerix.chatart.ui.draw.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.ui.draw.DownloadImage
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrawResultViewModel @Inject constructor(val repository: DrawResultRepository) :
    BaseViewModel() {

    private val TAG = "DrawResultViewModel"
    private val _loadState = MutableLiveData(0)
    val loadState: LiveData<Int>
        get() = _loadState
    /**
     * The socket is built on first access, and the disconnect in onCleared also counts as an
     * access.
     */
    private val webSocketClass: WebSocketClass by lazy { WebSocketClass(6) }

    private fun disconnect() {
        webSocketClass.disconnect()
    }

    override fun onCleared() {
        super.onCleared()
        disconnect()
    }


    private val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> = _chatState
    fun sendMsg(styleId: Int, msg: String) {

        val drawPreInfo = DrawPreInfo.getDrawPreInfo(styleId)
        // time_out is in seconds and falls back to 60 when the style has no pre-info, so 60
        // becomes 60000 ms. That value is used both as the connect timeout and as the response
        // wait.
        val time_out = drawPreInfo?.time_out ?: 60
        val timeOut = 1000 * time_out
        webSocketClass.setConnectTimeout(timeOut)

        // This is reset before the timer starts so that results from this send are published again
        // after an earlier timeout.
        isTimeout = false
        returnTimeout(timeOut)
        webSocketClass.sendMsg(msg) {
            handleChatState(it)
        }
    }

    fun setLoadSate(loadState: Int) {
        _loadState.value = loadState
    }

    private fun handleChatState(state: ChatState) {
        // Once the timer has fired and published DrawFail, any later states are dropped.
        if (!isTimeout)
            viewModelScope.launch {
                // Only DrawDone stops the timer. Other states leave it running, so a draw that
                // keeps reporting progress past the limit still ends in DrawFail.
                if (state is ChatState.DrawDone) resonponseReceiveJob?.cancel()
                _chatState.value = state

            }
    }

    var resonponseReceiveJob: Job? = null

    // Set once the response wait has timed out; later results are ignored until the next send
    var isTimeout = false
    private fun returnTimeout(timeOut: Int) {
        // Any earlier timer is cancelled so that only the latest send can time out.
        resonponseReceiveJob?.cancel()

        resonponseReceiveJob =
            CoroutineScope(Dispatchers.IO).launch {
                delay(timeOut.toLong())
                isTimeout = true
                // LiveData.value must be set on the main thread.
                withContext(Dispatchers.Main) {
                    _chatState.value = ChatState.DrawFail()
                }
                "----------------time out  -------------------".logd(TAG)
            }
    }


    private val _downImages = MutableSharedFlow<DownloadImage>()
    val downImages: SharedFlow<DownloadImage> = _downImages.asSharedFlow()
    fun downDrawResultImage(
        context: Context,
        isDownToAlbum: Boolean,
        pictureUrls: MutableList<DrawRecord.PicUrl>?
    ) {
        // A null or empty list does nothing.
        pictureUrls?.let { img ->
            if (img.isEmpty()) return
            val list = mutableListOf<String>()
            img.forEach {
                list.add(it.url)
            }
            downImage(context, isDownToAlbum, list)

        }

    }

    fun downImage(
        context: Context,
        isDownToAlbum: Boolean,
        pictureUrls: MutableList<String>?
    ) {
        pictureUrls?.let { img ->
            if (img.isEmpty()) return
            viewModelScope.launch {
                sendUiState(
                    UiState.Loading()
                )
                val files = mutableListOf<File>()
                withContext(Dispatchers.IO) {
                    img.forEach { url ->
                        "fileUrl.url $url".logd()
                        // Entries without "http" are treated as local paths and added without
                        // being downloaded or checked for existence.
                        if (!url.contains("http")) {
                            val file = File(url)
                            files.add(file)
                            return@forEach
                        }
                        try {
                            val downloadOnly =
                                Glide.with(context).downloadOnly().load(url)
                                    .submit(
                                        Target.SIZE_ORIGINAL,
                                        Target.SIZE_ORIGINAL
                                    )
                            // get() blocks until Glide finishes, which is why the loop runs on the
                            // IO dispatcher. A failed download is only logged, so that URL leaves
                            // no file behind.
                            val image = downloadOnly.get()
                            image?.let {
                                "image ${it.absolutePath}".logd("DrawRecordViewModel")
                                files.add(it)
                            }
                        } catch (e: Exception) {
                            e.message?.logd(TAG)
                        }
                    }
                }
                // If any file is missing, an error toast is shown and nothing is emitted. For
                // example, three URLs yielding two files triggers the toast. Success is sent in
                // both cases to end the loading state.
                if (files.size != img.size) {
                    errorToast(R.string.social_failed_to_download_pictures.resString())
                } else {
                    _downImages.emit(DownloadImage(isDownToAlbum, files))
                }

                sendUiState(
                    UiState.Success()
                )

            }
        }
    }
}
