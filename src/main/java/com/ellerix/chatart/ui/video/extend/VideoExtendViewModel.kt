/*
 * Drives a video-extension screen by holding the selected duration and its point cost, loading and
 * caching extension templates, and running an extend request. The request checks points, gets a
 * local file (downloading remote videos into the cache dir), uploads it, and posts the request.
 * Screen state goes through the base class's sendUiState and setDataLoadState, and one-off events
 * go through two shared flows. changeDuration or updateDuration should run before videoExtend,
 * because the points check and the request body read the cost and currentDuration, which are both
 * zero until then.
 */
package com.ellerix.chatart.ui.video.extend

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.toIds
import com.ellerix.chatart.ui.home.HomeRepository
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplateList
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplateListBean
import com.ellerix.chatart.ui.video.extend.bean.VideoExtendBody
import com.ellerix.chatart.ui.video.result.download.AiFileHelper
import com.ellerix.chatart.utils.Mp4Downloader
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import com.ellerix.chatart.ext.asFlow

class VideoExtendViewModel : BaseViewModel() {

    private val TAG = "VideoExtendViewModel"

    private val _costPointFlow = MutableStateFlow(0)

    private fun getCostPointsNum() = _costPointFlow.value

    /**
     * Keeps index, duration and cost in step, so hasEnoughPoints compares the balance against the
     * cost of the last chosen duration.
     */
    fun changeDuration(index: Int, duration: Int) {
        _durationIndexFlow.value = index
        currentDuration = duration
        _costPointFlow.value = HomeStyleInfoBean.VideoExtPointRule.getCostPoint(duration)
    }

    private val repository by lazy {
        HomeRepository()
    }
    private val videoExtRepository by lazy {
        VideoExtendRepository()
    }


    private val _items = mutableStateListOf<VideoExtTemplateList>()
    val items: List<VideoExtTemplateList> get() = _items


    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _goPurchase = MutableSharedFlow<Boolean>()
    val goPurchase = _goPurchase.asSharedFlow()
    private fun goPurchase() {
        viewModelScope.launch {
            _goPurchase.emit(true)
        }
    }

    private val _showGenerateDialog = MutableSharedFlow<Boolean>()
    val showGenerateDialog = _showGenerateDialog.asSharedFlow()

    /**
     * Only error code 30021 leads to the purchase event; any other code does nothing here.
     */
    fun processPurchaseState(code: Int) {
        if (code == 30021) {
            viewModelScope.launch {
                val isVip = UserInfoDataStore.isVipCoroutine(appCxt())
                if (isVip) {
                    goPurchase()
                } else {
                    goPurchase()
                }
            }
        }

    }

    private val _durationIndexFlow = MutableStateFlow(0)

    /**
     * Sent as the duration in the extend request body.
     */
    private var currentDuration = 0

    val durationIndexFlow: StateFlow<Int> get() = _durationIndexFlow.asStateFlow()
    val costPointFlow: StateFlow<Int> get() = _costPointFlow.asStateFlow()

    fun videoExtend(prompt: String, videoPath: String, isLocal: Boolean) {
        // Any exception thrown inside the launched coroutine is logged and reported as a Fail
        // state instead of propagating.
        val handler = CoroutineExceptionHandler { _, exception ->
            logd("videoExtend " + exception, TAG)
            sendUiState(UiState.Fail())
        }

        viewModelScope.launch(handler) {
            // Runs before Loading is sent, so a short balance only emits the purchase event and
            // never shows loading.
            if (!hasEnoughPoints()) {
                logd("createVideoImages hasEnoughPoints ", TAG)
                return@launch
            }
            sendUiState(UiState.Loading())
            // Remote videos are downloaded into the cache dir before uploading
            val file = if (isLocal) {
                File(videoPath)
            } else {
                // The current time in the name gives each download its own file.
                Mp4Downloader.downloadMp4(url = videoPath, file = File(ChatArtApp.appCxt.cacheDir, "video_temp${System.currentTimeMillis()}.mp4"))
            }
            val videoFile = AiFileHelper.uploadVideoFile(file)
            logd("createVideoImages " + (videoFile == null), TAG)
            if (videoFile == null) {
                sendUiState(UiState.Fail())
                return@launch
            }
            val id = videoFile.toIds()
            val body = VideoExtendBody(
                ids = id,
                prompt = prompt,
                duration = currentDuration,
            )
            // On error, Fail is sent and the error code is checked for the purchase case. On
            // success, Success and the dialog event are emitted.
            requestNetSimple(call = {
                videoExtRepository.videoExtend(body).asFlow()
            }, error = { e ->
                sendUiState(UiState.Fail())
                processPurchaseState(e.code)
                false
            }) { response ->
                sendUiState(UiState.Success())
                _showGenerateDialog.emit(true)
                // Stored only when the response has a balance; missing free times are stored as 0.
                response.balance?.let { UserInfoDataStore.videoExtendCustomFreeTimes(appCxt(), it, response.videoExtendCustomFreeTimes ?: 0) }
            }
        }
    }


    /**
     * Shows the cached list at once and fetches a fresh one. Loading is set only when there is no
     * cached data, so a cached list is not hidden behind a loading state.
     */
    fun getDisplayAssetsTpl() {
        val bean = VideoExtTemplateListBean.getBean()
        bean?.let {
            _items.clear()
            _items.addAll(it.list)
            logd("getStyleList " + it, TAG)
        }
        if (_items.isEmpty()) {
            setDataLoadState(DataLoadState.Loading)
        }

        requestNetSimple(call = {
            videoExtRepository.getDisplayAssetsTpl().asFlow()
        }, false, error = { e ->
            setDataLoadState(DataLoadState.Failure)
            true
        }, "getHomeInfo") { list ->
            logd(" getDisplayAssetsTpl " + list)
            setDataLoadState(DataLoadState.Successful)
            val newBean = VideoExtTemplateListBean(list)
            // Beans are compared by their toString output. If the fetched list matches the cache,
            // the shown items and saved data are left untouched.
            if (bean == null || bean.toString() != newBean.toString()) {
                _items.clear()
                _items.addAll(list)
                VideoExtTemplateListBean.save(newBean)
            }
        }
    }


    /**
     * A diamond value of -1 passes with no cost check. The check fails only when diamonds are
     * below the cost and free times are exactly 0. For example, with diamond 5, cost 10 and free
     * times 0, it emits the purchase event and returns false; with free times 1, it returns true.
     * If the user info is null, free times compare as null, not 0, so the result is true.
     */
    suspend fun hasEnoughPoints(): Boolean {
        val synUserInfo = UserInfoDataStore.getSynUserInfo(appCxt())
        if (synUserInfo?.diamond == -1) {
            return true
        }
        val diamondCount = synUserInfo?.diamond ?: 0
        if (diamondCount < getCostPointsNum()
            && synUserInfo?.videoExtendCustomFreeTimes == 0
        ) {
            goPurchase()
            return false
        }
        return true
    }

    /**
     * Returns false when no model is stored. VIP status is needed when the model, or the quality
     * or duration matching the given codes, has isNeedVip of 1. Codes that match nothing add no
     * requirement.
     */
    private suspend fun videoModelQualityAndDurationVipUse(quality: String, duration: Int): Boolean {
        val videoModel = HomeStyleInfoBean.VideoModel.getModel() ?: return false
        val videoModelQuality = videoModel.qualityList.firstOrNull { it.code == quality }
        val videoModelDuration = videoModel.durationList.firstOrNull { it.code == duration }
        if (videoModelQuality?.isNeedVip == 1 || videoModelDuration?.isNeedVip == 1 || videoModel.isNeedVip == 1) {
            return UserInfoDataStore.isVipCoroutine(appCxt())
        } else {
            return true
        }
    }

    /**
     * Finds the position of the duration in the first extend config's list. For example, with
     * durations [5, 10] and duration 10, this gives index 1 and calls changeDuration(1, 10). If
     * there is no config or no match, the selection is left unchanged.
     */
    fun updateDuration(duration: Int) {
        logd("updateDuration $duration", TAG)
        val bean = HomeStyleInfoBean.getInfo()
        val videoStyleFirstExtModel = bean?.videoExtendConfig?.list?.firstOrNull()
        var index = -1
        videoStyleFirstExtModel?.let {
            for ((i, durationX) in it.durations.withIndex()) {
                logd("updateDuration videoStyleFirstExtModel $durationX", TAG)
                if (durationX.duration == duration) {
                    index = i
                    break
                }
            }
            logd("updateDuration index $index", TAG)
            if (index != -1) {
                changeDuration(index, duration)
            }
        }
    }
}
