/*
 * ViewModel for creating an AI video from one image. A generation request checks the user's
 * points, uploads the chosen image and any local style image, and then asks AiVideoRepository to
 * generate the video. Results go to the UI through aiVideoState and goPurchase. The style list is
 * a StateFlow that is filled from a local cache first and then from the network. User settings are
 * synced at construction, and MMKV stores the gesture and introduction flags.
 */
package com.ellerix.chatart.ui.video.create

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.entity.ga.VideoFunctionGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.create.bean.AiVideoState
import com.ellerix.chatart.ui.video.create.bean.VideoStyleImgInfoBean
import com.ellerix.chatart.ui.video.result.download.AiFileHelper
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

class AiVideoViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val TAG = "AiVideoViewModel"
    private val MMKV_KEY_INTRODUCE = "ai_video_introduce"
    private val MMKV_KEY_GESTURE = "video_showGesture_v1"

    /**
     * A MutableSharedFlow without replay drops any emission made while nothing is collecting.
     */
    private val _aiVideoState = MutableSharedFlow<AiVideoState>()
    val aiVideoState = _aiVideoState.asSharedFlow()

    private val _goPurchase = MutableSharedFlow<Boolean>()
    val goPurchase = _goPurchase.asSharedFlow()

    private val repository = AiVideoRepository()

    /**
     * Falls back to 16 points when the route argument is absent; isVipUse is true only when the
     * stored value is exactly 1.
     */
    val costPointsNum = savedStateHandle[AiVideoRouter.POINTS_NUM] ?: 16
    val isVipUse = savedStateHandle.get<Int>(AiVideoRouter.IS_VIP_USE) == 1

    /**
     * Initializers run in declaration order, so this request starts before gestureCount and
     * _videoStyleInfo are assigned.
     */
    init {
        getUserSetting()
    }

    /**
     * Read once when the ViewModel is built and not refreshed by later writes.
     */
    private val gestureCount = MMKVUtil.decodeInt(MMKV_KEY_GESTURE, 0)

    private val _videoStyleInfo = MutableStateFlow<VideoStyleImgInfoBean?>(null)
    val videoStyleInfo = _videoStyleInfo.asStateFlow()

    private fun goPurchase() {
        viewModelScope.launch {
            _goPurchase.emit(true)
        }
    }

    // Reports a generic error; code 30021 additionally opens the purchase page
    private fun processErrorTips(code: Int) {
        viewModelScope.launch {
            _aiVideoState.emit(AiVideoState.OtherError)
        }
        // The error state and the purchase signal are emitted from separate coroutines, so code
        // 30021 yields both.
        if (code == 30021) {
            goPurchase()
        }
    }

    fun getUserSetting() {
        // Without a head token the request is skipped and the stored user info stays as it is.
        if (Global.headToken.isEmpty()) {
            logd("getHeadToken isEmpty ", TAG)
            return
        }
        // The response is written into UserInfoDataStore, which hasEnoughPoints later reads.
        requestNet(call = { repository.getUserSetting().asFlow() }, result = { resp ->
            logd(resp.toString(), TAG)
            UserInfoDataStore.synchronizeData(appCxt(), resp)
        }, error = {
            true
        }, netRequestUrl = "getUserSetting")
    }

    /*
   * 获取风格可选列表
   * */
    fun getVideoStyleImgInfo(videoId: Int) {
        //获取本地数据，选一个优先显示
        val localInfo = VideoStyleImgInfoBean.localInfo
        // The cached bean is emitted first so the list can show before the network answers.
        viewModelScope.launch {
            localInfo?.let {
                _videoStyleInfo.emit(it)
            }
        }
        // When the response's string form equals the cached one, nothing is saved or emitted
        // again. When the cache was null, the comparison is against the text "null".
        requestNet(call = { repository.getVideoStyleImgInfo(videoId.toString()).asFlow() },
            result = { resp ->
                if (localInfo.toString() == resp.toString()) return@requestNet
                VideoStyleImgInfoBean.save(resp)
                _videoStyleInfo.emit(resp)
            },
            error = {
                true
            },
            netRequestUrl = "getVideoStyleImgInfo"
        )

    }

    /**
     * A diamond value of -1 counts as unlimited. With 10 points, a cost of 16 and 0 free times,
     * the purchase page opens and false is returned. With 2 free times, true is returned. If no
     * user info is stored, the free times are null rather than 0, so the result is true.
     */
    suspend fun hasEnoughPoints(): Boolean {
        val synUserInfo = UserInfoDataStore.getSynUserInfo(appCxt())
        if (synUserInfo?.diamond == -1) {
            return true
        }
        val points = synUserInfo?.diamond ?: 0
        logd("hasEnoughPoints memberPoints $points costPointsNum $costPointsNum", TAG)
        if (points < costPointsNum && synUserInfo?.image2VideoFreeTimes == 0) {
            goPurchase()
            return false
        }
        return true
    }


    /**
     * Returns true whichever value the VIP flag has.
     */
    suspend fun hasImageToImage(): Boolean {
        val isVip = UserInfoDataStore.isVipCoroutine(appCxt())
        return if (isVip) true else true
    }

    fun saveShowGesture() {
        if (gestureCount == null) {
            MMKVUtil.encode(MMKV_KEY_GESTURE, 1)
        } else {
            MMKVUtil.encode(MMKV_KEY_GESTURE, gestureCount + 1)
        }
    }

    /**
     * True once the stored count reaches 3 or more.
     */
    fun isReadShowGesture(): Boolean {
        val count = MMKVUtil.decodeInt(MMKV_KEY_GESTURE, 0)
        return if (null == count) {
            false
        } else {
            count >= 3
        }
    }

    /**
     * The key is the prefix joined with the image count, so each count has its own flag, for
     * example "ai_video_introduce2".
     */
    fun saveIntroduce(imageNum: Int) {
        MMKVUtil.encode(MMKV_KEY_INTRODUCE + imageNum, true)
    }


    fun isReadyShowIntroduce(imageNum: Int): Boolean =
        MMKVUtil.decodeBoolean(MMKV_KEY_INTRODUCE + imageNum)

    /**
     * The steps run in order inside one coroutine: points check, analytics, loading state, image
     * upload, optional style upload, then the generate request.
     */
    fun createVideoForOneImage(
        videoId: String,
        styleUrl: String = "",
        file: File,
        gaEvent: String
    ) {
        viewModelScope.launch {
            //判断点数是否充足
            if (!hasEnoughPoints()) {
                VideoFunctionGa.generate_click_nopoints.logEvent(gaEvent)
                return@launch
            }
            VideoFunctionGa.generate_click.logEvent(gaEvent)
            sendUiState(uiState = UiState.Loading())
            // A null result or a fileId of 0 counts as a failed upload.
            val uploadFileBean = AiFileHelper.uploadImage(file)
            if (uploadFileBean == null || uploadFileBean.fileId == 0) {
                R.string.generation_failed_try_later.errorToast()
                // UiState.Success is sent here only to end the loading state before the error is
                // reported.
                sendUiState(uiState = UiState.Success())
                viewModelScope.launch {
                    _aiVideoState.emit(AiVideoState.OtherError)
                }
                return@launch
            }
            var uploadStyleUrl = styleUrl
            //上传风格图
            if (styleUrl.isNotEmpty() && !styleUrl.startsWith("http")) {
                val upload = AiFileHelper.uploadImage(File(styleUrl))
                if (upload == null || upload.fileId == 0) {
                    R.string.generation_failed_try_later.errorToast()
                    sendUiState(uiState = UiState.Success())
                    viewModelScope.launch {
                        _aiVideoState.emit(AiVideoState.OtherError)
                    }
                    return@launch
                }
                uploadStyleUrl = upload.url
            }
            requestNet(call = {
                repository.generateAiVideo(videoId, uploadStyleUrl, arrayOf(uploadFileBean.fileId)).asFlow()
            }, result = { response ->
                sendUiState(uiState = UiState.Success())
                response?.let {
                    // Without a question id the result ends without emitting CreateSuccessful.
                    val questionId = response.questionInfo?.id ?: return@requestNet
                    val answerId = response.answerInfo?.id

                    // The balance and free-use count are stored only when the response carries a
                    // balance; a missing free-use count is stored as 0.
                    response.balance?.let { balance ->
                        UserInfoDataStore.updateDiamondAndFreeTimes(
                            appCxt(),
                            balance,
                            response.image2videoFreeTimes ?: 0
                        )
                    }
                    _aiVideoState.emit(AiVideoState.CreateSuccessful(questionId, answerId))
                }
            }, error = { error ->
                sendUiState(uiState = UiState.Success())
                processErrorTips(error.code)
                false
            })

        }
    }


    /**
     * Draws the view at its current size into an ARGB_8888 bitmap. The view must already be laid
     * out, because createBitmap rejects a width or height of 0. The file name joins the current
     * time in milliseconds with the view id.
     */
    fun viewToBitmap(context: Context, view: View): File? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val fileName = Date().time.toString() + "_" + view.id + ".png"
        return AiFileHelper.saveBitmapToFile(context, bitmap, fileName)
    }


}
