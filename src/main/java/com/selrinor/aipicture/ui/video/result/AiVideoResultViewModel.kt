/*
 * Holds the state of an AI video result screen: it downloads the video, saves it to the gallery,
 * shares it and deletes it on the server. A download sets videoState to downloading, then
 * publishes progress through downloadProcess from the listener callbacks, and ends as successful
 * or failure. Sharing depends on that progress reaching 100 and starts a download otherwise. A
 * separate collector mirrors the user's VIP flag from the data store into isVip for the whole life
 * of the view model.
 */
package com.selrinor.aipicture.ui.video.result

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ext.asFlow
import com.selrinor.aipicture.R
import com.selrinor.aipicture.ui.setting.history.download.ProgressListener
import com.ellerix.chatart.entity.UpdateMeHistoryEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.video.result.download.AiFileHelper
import com.ellerix.chatart.ui.video.result.download.DownloadHelper
import com.ellerix.chatart.ui.video.result.download.VideoState
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AiVideoResultViewModel : BaseViewModel() {
    private val TAG = "AiVideoResultViewModel"

    /**
     * Progress percent: starts at 1, reaches 100 on success, and uses -1 to mark a failed
     * download.
     */
    private val _downloadProcess = MutableStateFlow(1)
    val downloadProcess: StateFlow<Int> = _downloadProcess.asStateFlow()

    private val api = AiVideoResultRepository()

    private val _isVip = MutableStateFlow(false)
    val isVip: StateFlow<Boolean> = _isVip.asStateFlow()
    /**
     * Starts the VIP collection as soon as the view model is created, so isVip follows the stored
     * user info.
     */
    init {
        collectVipState()
    }

    private fun collectVipState() {
        viewModelScope.launch {
            UserInfoDataStore.getUserInfoFlow(appCxt()).collect {
                _isVip.emit(it.isVip)
            }
        }
    }

    /**
     * Marked volatile because listener callbacks write it and downVideo reads it as a guard
     * against overlapping downloads.
     */
    @Volatile
    var videoState = VideoState.defaultState

    private var videoUrl = ""

    /**
     * Puts the UI back to Success so the loading state from deleteVideo ends, shows a failure
     * toast, and returns false to requestNetSimple.
     */
    private fun onDeleteVideoError(e: ApiException): Boolean {
        sendUiState(UiState.Success())
        viewModelScope.launch {
            R.string.delete_failed.errorToast()
        }
        return false
    }

    //region  视频下载

    internal fun saveVideoToGallery(context: Context, videoUrl: String, showTips: Boolean) {
        // Looks for the locally downloaded copy for this url and fails right away if it has not
        // been downloaded.
        val file = AiFileHelper.getVideoFile(context, videoUrl)
        if (file.exists().not()) {
            resString(R.string.download_failed).errorToast()
            return
        }
        viewModelScope.launch {
            val saveFile = AiFileHelper.saveVideoToGallery(context, file)
            if (saveFile) {
                if (showTips) R.string.download_completed.successToast()
            } else {
                R.string.download_failed.errorToast()
            }
        }
    }

    internal fun setDownloadProcess(process: Int) {
        viewModelScope.launch {
            // Progress never goes backwards, except for the failure marker -1
            if (process < downloadProcess.value && process != -1) return@launch
            _downloadProcess.emit(process)
        }
    }

    fun deleteVideo(answerId: Int?, onSuccessful: () -> Unit) {
        // Both null and 0 are treated as missing ids, so no request is sent.
        if (answerId == null || answerId == 0) {
            viewModelScope.launch {
                R.string.delete_failed.errorToast()
            }
            return
        }
        sendUiState(UiState.Loading())
        requestNetSimple({
            api.deleteVideo(answerId).asFlow()
        }, false, ::onDeleteVideoError, result = {
            MutableFlowEvent.emitEvent(viewModelScope, UpdateMeHistoryEvent)
            sendUiState(UiState.Success())
            onSuccessful()
        })
    }

    fun downVideo(context: Context, url: String, showTips: Boolean = true) {
        // Ignores the call while a download is running, so repeated taps start only one download.
        if (videoState == VideoState.downloading) return
        videoState = VideoState.downloading

        sendUiState(UiState.Loading())
        viewModelScope.launch {
            runCatching {
                setDownloadProcess(1)
                val videoFile = AiFileHelper.getVideoFile(context, url)
                // 下载网络资源
                DownloadHelper.downloadFile(url, videoFile, object : ProgressListener {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                        // An unknown length of -1 skips the update. Otherwise the percent is
                        // computed with Long division, so 512 of 2048 bytes gives 25.
                        if (contentLength.toInt() != -1) {
                            this@AiVideoResultViewModel.setDownloadProcess(
                                (bytesRead * 100 / contentLength).toInt()
                            )
                        }
                        if (done) logd("${(bytesRead * 100 / contentLength)}% done", TAG)
                    }

                    override fun onSuccessful(contentLength: Long) {
                        sendUiState(UiState.Success())
                        logd(" $contentLength done", TAG)
                        //不管保存是否成功 进度都是下载完成
                        setDownloadProcess(100)
                        videoState = VideoState.successful
                        // A gallery save happens only when tips are shown, so downloads started
                        // from shareVideo are not saved.
                        if (showTips) saveVideoToGallery(context, url, showTips)
                    }

                    override fun onFailure() {
                        setDownloadProcess(-1)
                        videoState = VideoState.failure
                        sendUiState(UiState.Success())
                    }
                })
            }.onFailure {
                sendUiState(UiState.Success())
                videoState = VideoState.failure
                resString(R.string.download_failed).errorToast()
            }
        }
    }

    fun shareVideo(context: Activity, url: String) {
        // Any value other than 100, including -1 after a failure, starts a quiet download instead.
        // The user then has to trigger sharing again.
        if (downloadProcess.value != 100) {
            downVideo(context, url, false)
            return
        }
        val shareUrl = if (url.isEmpty()) videoUrl else url
        val video = AiFileHelper.getVideoFile(context, shareUrl)
        viewModelScope.launch {
            AiFileHelper.shareVideo(context, video)
        }

    }
    //endregion
}
