/*
 * Runs a drawing request and downloads its result images. sendMsg arms a timeout timer and sends
 * over the socket; a reply cancels the timer and becomes chat state, while a timer that fires
 * first posts a failure. Downloads fetch every URL on the IO dispatcher and publish the files
 * through a shared flow only if all succeed, with loading and success states around them. The
 * socket closes when the view model is cleared.
 */
package com.selrinor.chatai.ui.draw.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.util.Executors
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.entity.DrawRecord
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ui.draw.record.DownloadImage
import com.selrinor.chatai.ui.socket.WebSocketClass
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrawResultViewModel @Inject constructor(   val repository: DrawResultRepository
) : BaseViewModel() {

    private val TAG = "DrawResultViewModel"
    private val _loadState = MutableLiveData(0)

    private val webSocketClass: WebSocketClass by lazy {
        WebSocketClass(6)
    }

    private val _chatState = MutableLiveData<ChatState>()
    var resonponseReceiveJob: Job? = null
    var isTimeout = false

    private val _downImages = MutableSharedFlow<DownloadImage>()  //去下载为正式图
    val downImages = _downImages.asSharedFlow()

    fun getChatState(): LiveData<ChatState> {
        return _chatState
    }

    private fun disconnect() {
        webSocketClass.disconnect()
    }

    /**
     * The argument is in milliseconds, and the previous timer is cancelled first, so only the
     * newest request can time out.
     */
    private fun returnTimeout(timeOutSecond: Int) {
        resonponseReceiveJob?.cancel()
        resonponseReceiveJob = CoroutineScope(Dispatchers.IO).launch {
            delay(timeOutSecond.toLong())
            // Once set, this is only reset by the next sendMsg, so replies arriving after a timeout
            // are dropped until another message is sent.
            isTimeout = true
            // LiveData.value may only be set on the main thread, so the failure is posted after
            // switching away from IO.
            withContext(Dispatchers.Main) {
                _chatState.value = ChatState.DrawFail()
            }
            "----------------time out  -------------------".logd(TAG)
        }
    }


    override fun onCleared() {
        super.onCleared()
        disconnect()
    }

    fun sendMsg(msg: String) {
        val drawPreInfo = DrawPreInfo.getDrawPreInfo()
        // time_out is taken as seconds and falls back to 60 when no info exists; for example, 60
        // gives a 60000 ms connect timeout and a 60000 ms timer.
        val timeout_second = drawPreInfo?.time_out ?: 60

        webSocketClass.connectTimeout = timeout_second * 1000
        // Cleared before the timer starts, so a timeout that fired for an earlier request no
        // longer blocks replies.
        isTimeout = false
        returnTimeout(timeout_second * 1000)

        webSocketClass.sendMsg(msg, onChatTasks = { state ->
            if (!isTimeout)
                viewModelScope.launch {
                    // Any reply stops the timer, so the timer only bounds the wait for the first
                    // reply.
                    resonponseReceiveJob?.cancel()
                    _chatState.value = state
                }
        })
    }

    fun setLoadSate(state: Int) {
        _loadState.value = state
    }

    fun getLoadState(): LiveData<Int> {
        return _loadState
    }


    fun downDrawResultImage(
        context: Context,
        isDownToAlbum: Boolean,
        pictureUrls: List<DrawRecord.PicUrl>?
    ) {
        if (pictureUrls.isNullOrEmpty()) return
        val pages = ArrayList<String>()
        pictureUrls.forEach { fileUrl ->
            pages.add(
                fileUrl.url
            )
        }
        downImage(context, isDownToAlbum, pages)
    }


    fun downImage(context: Context, isDownToAlbum: Boolean, pictureUrls: List<String>?) {
        if (pictureUrls.isNullOrEmpty()) return

        viewModelScope.launch {
            sendUiState(UiState.Loading())

            val files = ArrayList<File>()
            withContext(Dispatchers.IO) {
                // URLs are fetched one after another; a failed fetch is logged and leaves image
                // null, so that URL adds no file.
                pictureUrls.forEach { fileUrl ->
                    "fileUrl.url $fileUrl".logd()
                    var image: File? = null
                    try {
                        val builder = Glide.f(context).g().A(fileUrl)
                        // 以原始尺寸同步获取图片文件
                        val target = RequestFutureTarget<File>(Int.MIN_VALUE, Int.MIN_VALUE)
                        builder.y(target, target, builder, Executors.b)
                        image = target.get()
                    } catch (e: java.lang.Exception) {
                        e.message?.logd(TAG)
                    }
                    image?.let {
                        "image ${it.absolutePath}".logd("DrawRecordViewModel")
                        files.add(it)
                    }
                }
            }

            // This is all or nothing: for example, 3 URLs with only 2 files fetched emits nothing
            // and shows the error toast instead.
            if (files.size == pictureUrls.size) {
                // With no replay, emit suspends until current collectors take the value, and the
                // value is dropped when none are collecting.
                _downImages.emit(DownloadImage(isDownToAlbum, files))
            } else
                resString(R.string.load_pic_error).errorToast()

            // Sent in both branches, so loading ends even when a download failed.
            sendUiState(UiState.Success())
        }
    }
}
