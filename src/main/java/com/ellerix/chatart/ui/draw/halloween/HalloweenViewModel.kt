/*
 * Drives a style-based photo generation screen. It holds a chosen picture, either a remote http
 * Uri kept in _uri or an uploaded file whose id lands in _uploadPicture, and asks the repository
 * to create a generation job for it. It then passes the job's question id to the web socket and
 * can keep the socket busy with a ping loop. Each result is exposed as a read-only StateFlow
 * backed by a MutableStateFlow that only code inside the module writes. A style can be preselected
 * through the saved-state key typeAndId, which the matching helpers compare against type, id and
 * title joined together. User settings are fetched once at construction.
 */
package com.ellerix.chatart.ui.draw.halloween

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.draw.halloween.bean.FreeTrialCases
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.socket.SocketConfig
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.chatart.utils.firebase.ERROR_EVENT
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.utils.firebase.HALLOWEEN_ERROR
import com.ellerix.chatart.utils.firebase.HALLOWEEN_EVENT
import com.ellerix.chatart.utils.firebase.HalloweenStyleType
import com.ellerix.chatart.utils.firebase.logGaEvent
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HalloweenViewModel(state: SavedStateHandle) : BaseViewModel() {

    val TAG = "HalloweenViewModel"

    /**
     * Set only by uploadPicture for http URIs; generatePicture falls back to it whenever there is
     * no usable uploaded file id.
     */
    var _uri: Uri? = null

    internal val repository = HalloweenRepository()

    internal val _halloweenStyleBean = MutableStateFlow<HalloweenStyleBean?>(null)
    val halloweenStyleBean: StateFlow<HalloweenStyleBean?> = _halloweenStyleBean.asStateFlow()

    /**
     * A fileId of 0 counts as no upload in generatePicture, which then uses _uri instead.
     */
    internal val _uploadPicture = MutableStateFlow<UploadFileBean?>(null)
    val uploadPicture: StateFlow<UploadFileBean?> = _uploadPicture.asStateFlow()


    private val _generateState =
        MutableStateFlow<HalloweenGenerateState>(HalloweenGenerateState.Default)
    val generateState = _generateState.asStateFlow()

    private val _uploadImage =
        MutableStateFlow<HalloweenUploadImageState>(HalloweenUploadImageState.Default)
    val uploadImage = _uploadImage.asStateFlow()

    internal val _styleList = MutableStateFlow<List<HalloweenStyleBean.FaceInfo>?>(null)
    val styleList = _styleList.asStateFlow()



    /**
     * Built lazily, so the socket object only exists once something such as socketHeartbeat first
     * touches it.
     */
    internal val webSocketClass by lazy {
        WebSocketClass(6)
    }

    /**
     * At most one ping loop is tracked; socketHeartbeat cancels the previous one before storing a
     * new job.
     */
    private var heartbeatJob: Job? = null

    // 接收id
    // id定义  type  + id + titleName
    internal val typeAndId = state.get<String>("typeAndId")

    init {
        getUserSetting()
        logd("HalloweenViewModel getAiFaceStyle typeAndId:" + typeAndId, TAG)
    }

    private fun getUserSetting() {
        // No settings request is made in the mainland region while headToken is empty.
        if (AreaGlobal.isCnMainland && Global.headToken.isEmpty()) {
            return
        }

        requestNet(
            {
                repository.getUserSetting().asFlow()
            },
            showLoading = false,
            result = {
                it.user_permissions?.run {
                    SetConfigInfoBean.setConfigInfoBean(it)
                    UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, it)
                    logd("get_user_setting", TAG)
                }
            }
        )
    }

    fun getAiFaceStyle(tagId: Int = 0) {
        viewModelScope.launch {
            logd("getAiFaceStyle", TAG)
            loadAiFaceStyle(tagId, this@HalloweenViewModel)
        }
    }

    /**
     * Wraps the repository call started in viewModelScope as a suspend call. A thrown error
     * reaches the handler, which resumes the caller with null.
     */
    internal suspend fun getUploadPolicy(): UploadPolicyBean? = suspendCancellableCoroutine { result ->
        viewModelScope.launch(UploadPolicyExceptionHandler(CoroutineExceptionHandler.Key, result)) {
            // The inner job runs in viewModelScope, so its lifetime follows the view model rather
            // than the suspended caller.
            result.resume(repository.getUploadPolicy())
        }
    }

    /**
     * Same bridging as getUploadPolicy: uploadFileWork is handed the continuation, so this call
     * returns only when that code or UploadExceptionHandler resumes it.
     */
    internal suspend fun upLoadFile(
        fileName: String,
        fileByteArray: ByteArray,
        info: UploadPolicyBean
    ): UploadFileBean? = suspendCancellableCoroutine { result ->
        viewModelScope.launch(UploadExceptionHandler(result)) {
            uploadFileWork(fileName, info, result, fileByteArray)
        }
    }

    /**
     * Decodes a smaller copy when a side is over 2048 pixels; null if it is still too large.
     */
    internal suspend fun compressPureImage(bitmap: Bitmap): Bitmap? = compressPureImageBitmap(bitmap, this)

    fun uploadPicture(uri: Uri) {

        val urlString = uri.toString()
        // Also matches https; remote pictures are kept as-is with no upload and no pic_upload
        // analytics event, while local URIs such as content ones go through uploadPictureWork.
        if (urlString.startsWith("http")) {
            _uri = uri
            logd("免费案例 $uri", TAG)
            return
        }

        HalloweenStyleType.pic_upload.logGaEvent()

        viewModelScope.launch {
            uploadPictureWork(uri)
        }

    }

    /**
     * Returns the first entry whose type, id and freeTrial.titleName joined equal typeAndId. For
     * example, type "2", id 15 and title "Witch" give "215Witch". Returns null when typeAndId is
     * absent or nothing matches.
     */
    private fun isSelectFreeStyle(freeTrial: FreeTrialCases): FreeTrialCases.Info? {
        if (typeAndId == null) {
            return null
        }
        freeTrial.info.forEach {
            if (typeAndId == "${it.type}${it.id}${freeTrial.titleName}") {
                return it
            }
        }
        return null
    }

    // 把选中的样式放到第一位，并带上标题；没有选中的返回 null
    internal fun handData(
        titleName: String,
        data: List<HalloweenStyleBean.FaceInfo.Info>
    ): MutableList<HalloweenStyleBean.FaceInfo.Info>? {
        val list = ArrayList<HalloweenStyleBean.FaceInfo.Info>()
        var selected: HalloweenStyleBean.FaceInfo.Info? = null
        // A single filter pass both collects the non-matching items and records the match. If
        // several items match, the last one wins and all matches are left out of others.
        val others = data.filter {
            val isSelected = "${it.type}${it.id}$titleName" == typeAndId
            if (isSelected) {
                selected = it
            }
            !isSelected
        }
        val found = selected ?: return null
        // Example: with typeAndId "17Pumpkin", titleName "Pumpkin" and items (type 1, id 5) and
        // (type 1, id 7), the result is [the id 7 copy titled "Pumpkin", the id 5 item].
        val item = found.copy(title = titleName)
        logd("item $item", TAG)
        list.add(item)
        list.addAll(others)
        return list
    }

    internal fun processFreeStyle(freeTrial: FreeTrialCases) {
        // Only a matching free-trial entry reaches the Info overload; with no match nothing
        // happens.
        val info = isSelectFreeStyle(freeTrial) ?: return
        logd("processFreeStyle $info", TAG)
        processFreeStyle(info)
    }


    /**
     * Runs on the IO dispatcher; the label is both key and value of the event map.
     * "removeBackground" goes to ERROR_EVENT and every other label to HALLOWEEN_ERROR.
     */
    internal fun logFailureEvent(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = mutableMapOf<String, String>()
            result[label] = label
            if (label == "removeBackground") {
                FirebaseAnalyticsHelper.logEvent(ERROR_EVENT, result)
            } else {
                FirebaseAnalyticsHelper.logEvent(HALLOWEEN_ERROR, result)
            }
        }
    }

    fun generatePicture(gptType: String, id: String) {
        // Type "2" is renamed to "ai_filters" for both the analytics event and the
        // createAiFaceStyle request; other types pass through unchanged.
        val gptTypes = if (gptType == "2") {
            "ai_filters"
        } else {
            gptType
        }

        FirebaseAnalyticsHelper.logEvent(HALLOWEEN_EVENT, gptTypes + id)
        viewModelScope.launch {
            // A non-zero fileId wins; a null or 0 fileId falls back to _uri. For example, fileId
            // 42 sends "42", and fileId 0 sends the stored Uri's string.
            val urlId = if (uploadPicture.value?.fileId != null) {
                if (uploadPicture.value?.fileId == 0) {
                    _uri
                } else {
                    uploadPicture.value?.fileId
                }
            } else {
                _uri
            }
            if (urlId == null) {
                logFailureEvent("urlId为空")
                logd("urlId.isNullOrEmpty $_uri", TAG)
                return@launch
            }
            logd("generatePicture urlId $urlId  $_uri", TAG)

            setGenerateState(HalloweenGenerateState.Generating)
            runCatching {
                val data = repository.createAiFaceStyle(gptTypes, id, urlId.toString())
                logd("data $data", TAG)
                // A null response emits Failure and leaves the coroutine through the inline
                // runCatching. A non-null response forwards questionInfo.id to the socket.
                data?.run {
                    sendWebSocketMessage(questionInfo.id)
                } ?: run {
                    _generateState.emit(HalloweenGenerateState.Failure())
                    return@launch
                }
            }.onFailure {
                it.printStackTrace()
                if (it is ApiException) {
                    // Codes 10058 and 30021 both map to DiamondInsufficient. Any other
                    // ApiException logs its code and message and emits Failure. Other throwables
                    // reset the state to Default.
                    when (it.code) {
                        10058, 30021 -> {
                            logd("DiamondInsufficient ", TAG)
                            logFailureEvent("钻石不足")
                            setGenerateState(HalloweenGenerateState.DiamondInsufficient)
                        }

                        else -> {
                            logFailureEvent("other:" + it.code + it.message)
                            _generateState.emit(HalloweenGenerateState.Failure())
                        }
                    }
                } else {
                    // 取消也走这里
                    setGenerateState(HalloweenGenerateState.Default)
                }
            }
        }
    }

    internal fun heartbeatCancel() {
        heartbeatJob?.cancel()
    }

    internal fun socketHeartbeat() {
        // isGenerating is checked before each 5000 ms wait, so the first ping goes out five
        // seconds after the call and the loop ends at the first check that finds no generation
        // running.
        heartbeatJob?.cancel()
        heartbeatJob = viewModelScope.launch {
            while (webSocketClass.isGenerating()) {
                delay(5000L)
                webSocketClass.sendMsg("ping")
            }
        }
    }

    /**
     * The emit runs in a newly launched coroutine, so this returns before collectors see the new
     * state.
     */
    internal fun setGenerateState(state: HalloweenGenerateState) {
        viewModelScope.launch {
            _generateState.emit(state)
        }
    }

    internal fun setUploadImageState(state: HalloweenUploadImageState) {
        viewModelScope.launch {
            _uploadImage.emit(state)
        }
    }


}
