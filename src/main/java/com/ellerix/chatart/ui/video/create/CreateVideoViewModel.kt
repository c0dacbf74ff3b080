/*
 * ViewModel for the video creation screen. It keeps the user's picked image paths, the inspiration
 * examples, the prompt category lists, the highlight rectangles and one-time tip flags stored in
 * MMKV. Before a task is sent, it checks VIP rules and point balance, then uploads the images and
 * submits an image-to-video or text-to-video task. Outcomes reach the UI through sendUiState and
 * through shared flows that open the purchase page or the generate dialog. A typical image run
 * adds paths, calls imageFilesUpload to get one file, then passes that file and the raw files to
 * createVideoImages.
 */
package com.ellerix.chatart.ui.video.create

import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.ga.CreateVideoGa
import com.ellerix.chatart.entity.ga.UserGenerateVideoGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.ga.logEvents
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.toIds
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.create.bean.InspirationBean
import com.ellerix.chatart.ui.video.create.bean.InspirationListBean
import com.ellerix.chatart.ui.video.create.bean.PromptMaterialsCategoryListBean
import com.ellerix.chatart.ui.video.result.download.AiFileHelper
import com.ellerix.chatart.utils.ImageMergerUtil
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ApiException
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ellerix.chatart.ext.asFlow

class CreateVideoViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val TAG = "CreateVideoViewModel"
    private val repository = AiVideoRepository()
    /**
     * Read from the navigation arguments; it is null when the route did not supply it.
     */
    val userInputParams: DrawRecord.UserInputParams? =
        savedStateHandle[AiVideoRouter.USER_INPUT_PARAMS]

    /**
     * Has no replay buffer, so a purchase request emitted while nothing collects is lost.
     */
    private val _goPurchase = MutableSharedFlow<Boolean>()
    val goPurchase = _goPurchase.asSharedFlow()

    private fun goPurchase() {
        logd("goPurchase " , TAG)
        viewModelScope.launch {
            _goPurchase.emit(true)
        }
    }

    /**
     * Returns false when no video model is cached. If the matched quality, the matched duration or
     * the model itself has isNeedVip == 1, the result is the user's VIP status; otherwise it is
     * true. A quality code with no match gives null and does not count as VIP-only. For example, a
     * quality with isNeedVip 0 and a duration with isNeedVip 1 still needs VIP.
     */
    private suspend fun videoModelQualityAndDurationVipUse(quality: String, duration: Int): Boolean {
        HomeStyleInfoBean.VideoModel.getModel()?.let { videoModel ->
            val videoQuality = videoModel.qualityList.firstOrNull { it.code == quality }
            val videoDuration = videoModel.durationList.firstOrNull { it.code == duration }
            if (videoQuality?.isNeedVip == 1 || videoDuration?.isNeedVip == 1 || videoModel.isNeedVip == 1) {
                return UserInfoDataStore.isVipCoroutine(appCxt())
            }
            return true
        } ?: return false
    }


    companion object {
        private const val GESTURE_SHOW_KEY = "gesture_show_key"
        private const val PROMPT_SHOW_KEY = "prompt_show_key_v1"
    }

    // 积分数量
    private val costPointsNum: Int =
        savedStateHandle[AiVideoRouter.POINTS_NUM] ?: 16

    /**
     * Returns the points passed in saved state, or 16 when that argument is missing.
     */
    fun getCostPointsNum() = costPointsNum

    private val _showGenerateDialog = MutableSharedFlow<Boolean>()
    val showGenerateDialog = _showGenerateDialog.asSharedFlow()

    private val _inspirationBeanListFlow = MutableStateFlow<List<InspirationBean>>(listOf())
    val inspirationBeanListFlow get() = _inspirationBeanListFlow.asStateFlow()

    /**
     * Carries one-shot example clicks; with no replay, a click emitted before collection starts is
     * dropped.
     */
    private val _inspirationBeanFlow = MutableSharedFlow<InspirationBean>()
    val inspirationBeanFlow get() = _inspirationBeanFlow.asSharedFlow()

    /**
     * 保存用户选择的图片路径
     */
    private val _imagePathsFlow = MutableStateFlow<List<String>>(emptyList())

    /**
     * Each change assigns a new list instead of mutating the old one, so the StateFlow compares a
     * distinct value and notifies collectors.
     */
    fun addImagePath(path: String) {
        _imagePathsFlow.value = _imagePathsFlow.value + path
    }

    /**
     * An out-of-range index leaves the list unchanged and returns null. For example, with two
     * paths, index 2 gives null.
     */
    fun removeImagePathAt(index: Int): String? {
        return if (index in 0 until _imagePathsFlow.value.size) {
            val mutableList = _imagePathsFlow.value.toMutableList()
            val removedElement = mutableList.removeAt(index)
            _imagePathsFlow.value = mutableList.toList()
            removedElement
        } else {
            null
        }
    }

    fun addImagePaths(vararg paths: String) {
        _imagePathsFlow.value = _imagePathsFlow.value + paths.toList()
    }

    fun addImagePaths(paths: Collection<String>) {
        _imagePathsFlow.value = _imagePathsFlow.value + paths
    }

    /**
     * Stores the caller's list as given; an equal list causes no new emission.
     */
    fun replaceImagePaths(paths: List<String>) {
        _imagePathsFlow.value = paths
    }

    val imagePathsFlow get() = _imagePathsFlow.asStateFlow()

    /*获取灵感例子*/
    fun getDisplayAssets() {
        // The cached list is shown at once, and the loading indicator appears only when there is
        // no cache. The network result is emitted and saved only when it differs from the cached
        // list, which avoids a redundant update.
        val inspirationBean = InspirationListBean.getBean()
        inspirationBean?.let {
            _inspirationBeanListFlow.value = it.list
        }
        viewModelScope.launch {
            requestNetSimple(
                call = { repository.getDisplayAssets().asFlow() },
                showLoading = inspirationBean == null,
                error = ::ignoreApiError,
                result = {
                    if (it != inspirationBean?.list) {
                        _inspirationBeanListFlow.emit(it)
                        InspirationListBean.save(InspirationListBean(it))
                    }
                    logd("getDisplayAssets $it" , TAG)
                })
        }
    }

    /*点击灵感例子*/
    fun inspirationExample(inspiration: InspirationBean) {
        viewModelScope.launch {
            _inspirationBeanFlow.emit(inspiration)
        }
    }

    /*是否显示过高亮*/
    fun isShowGesture(): Boolean {
        // Becomes true once saveShowGesture has stored the flag.
        return MMKVUtil.decodeBoolean(GESTURE_SHOW_KEY)
    }

    fun saveShowGesture() {
        MMKVUtil.encode(GESTURE_SHOW_KEY, true)
    }


    /**
     * Holds a list of single-entry maps, one for each highlight tag, in the order the tags first
     * arrived.
     */
    private val _highlightRect = MutableStateFlow<List<Map<String, Rect>>>(emptyList())
    val highlightRect get() = _highlightRect.asStateFlow()

    // 更新特定数据
    fun updateHighlightRect(tag: String, rect: Rect) {
        logd("updateHighlightRect $tag $rect" , TAG)
        // 先复制列表为可变结构
        var list = _highlightRect.value.toMutableList()
        // 确认是否已经存在，已存在则不处理
        list.forEach {
            // Only the first rect for a tag is kept; a later call with the same tag returns here
            // without updating. For example, "a" then "a" with a new rect keeps the first one.
            if (it.keys.contains(tag)) {
                return
            }
        }
        logd("updateHighlightRect1 $rect" , TAG)
        list.add(mapOf(tag to rect))
        // 更新 StateFlow 保存的列表，替换为修改后的列表
        _highlightRect.value = list
    }


    var imagePromptIndex = 0
    var imagePromptItemIndex = 0
    var textPromptIndex = 0
    var txtPromptItemIndex = 0
    private val _promptMaterialsCategoryList = MutableStateFlow<PromptMaterialsCategoryListBean?>(null)
    /**
     * Type 3 results go to the text category flow, and every other type goes to the materials
     * flow. A null or empty result changes neither flow.
     */
    private fun getPromptMaterialsCategoryList(type: Int = 4) {
        requestNetSimple(
            call = { repository.getPromptMaterialsCategoryList(type).asFlow() },
            showLoading = false,
            result = {
                if (!it.isNullOrEmpty()) {
                    if (type == 3) {
                        _promptTextCategoryList.emit(it)
                    } else {
                        _promptMaterialsCategoryList.emit(it)
                    }
                }
            })
    }

    val promptMaterialsCategoryList = _promptMaterialsCategoryList.asStateFlow()

    private val _promptTextCategoryList = MutableStateFlow<PromptMaterialsCategoryListBean?>(null)

    val promptTextCategoryList = _promptTextCategoryList.asStateFlow()

    private val _promptTips = MutableStateFlow<Boolean>(false)
    val promptTips = _promptTips.asStateFlow()
    /**
     * Sets promptTips to true only when the key has never been saved, so the tip appears until
     * savePromptTips runs.
     */
    fun isShowPromptTips() {
        viewModelScope.launch {
            val showPromptTips = MMKVUtil.decodeBoolean(PROMPT_SHOW_KEY)
            if (showPromptTips) {
                return@launch
            } else {
                _promptTips.emit(true)
            }
        }
    }

    /**
     * Persists the flag before hiding the tip, so the tip stays hidden after the ViewModel is
     * recreated.
     */
    fun savePromptTips() {
        MMKVUtil.encode(PROMPT_SHOW_KEY, true)
        viewModelScope.launch {
            _promptTips.emit(false)
        }
    }

    /**
     * A diamond value of -1 always passes. Otherwise the check passes when diamonds are at least
     * costPointsNum or free times are not 0. For example, 10 diamonds, a cost of 16 and 0 free
     * times trigger goPurchase and return false, while 20 diamonds pass.
     */
    suspend fun hasEnoughPoints(): Boolean {
        val userInfo = UserInfoDataStore.getSynUserInfo(appCxt())
        return if (userInfo?.getDiamond() == -1) {
            true
        } else if ((userInfo?.getDiamond() ?: 0) >= costPointsNum || userInfo?.getImage2VideoFreeTimes() != 0) {
            true
        } else {
            goPurchase()
            false
        }
    }


    /**
     * Logs the click, then checks VIP, then checks points, then uploads the file and builds and
     * submits the task. The VIP failure calls goPurchase here, while the points failure relies on
     * hasEnoughPoints having already done so. Each early exit sends Fail so the UI can leave its
     * busy state.
     */
    fun createVideoImages(
        prompt: String,
        quality: String,
        duration: Int,
        file: File,
        rawFiles: List<File>,
        gaEvent: String
    ) {
        viewModelScope.launch {
            val value = HomeStyleInfoBean.VideoModel.getModel()?.value ?: ""
            CreateVideoGa.make_click.logEvents(mapOf(
                    "quality" to quality,
                    "duration" to duration.toString(),
                    "model" to value
                )
            )
            val costPoint = HomeStyleInfoBean.PointRule.getCostPoint(quality, duration)
            logd("createVideoImages $costPoint" , TAG)

            if (!videoModelQualityAndDurationVipUse(quality, duration)) {
                sendUiState(UiState.Fail())
                logd("createVideoImages videoModelQualityAndDurationVipUse " , TAG)
                goPurchase()
                return@launch
            }
            if (!hasEnoughPoints()) {
                sendUiState(UiState.Fail())
                logd("createVideoImages hasEnoughPoints " , TAG)
                return@launch
            }
            // An upload returning null stops the task before any raw images are sent.
            val firstFileId = AiFileHelper.uploadImage(file)
            if (firstFileId == null) {
                sendUiState(UiState.Fail())
                return@launch
            }
            // A single raw file reuses the id of the first upload instead of uploading the same
            // image again.
            val fileIds = if (rawFiles.size == 1) {
                listOf(firstFileId)
            } else {
                AiFileHelper.uploadImages(rawFiles)
            }
            logd("createVideoImages${fileIds == null}" , TAG)

            if (fileIds == null) {
                sendUiState(UiState.Fail())
                return@launch
            }
            val body = AiVideoRepository.UserGenerateAiVideoBen(
                prompt = prompt,
                quality = quality.lowercase(Locale.getDefault()),
                duration = duration,
                image_ids = firstFileId.toIds(),
                raw_image_ids = fileIds.toIds()
            )
            // On error, handleApiError sends Fail and turns code 30021 into a purchase prompt. On
            // success, the locally stored balance and custom free times are updated from the
            // response.
            requestNetSimple(
                call = { repository.createUserImageToVideoTask(body).asFlow() },
                error = { handleApiError(this@CreateVideoViewModel, it) },
                result = {
                    _showGenerateDialog.emit(true)
                    sendUiState(UiState.Success())
                    it?.balance?.let { balance ->
                        UserInfoDataStore.updateImage2videoCustomFreeTimes(
                            appCxt(),
                            balance,
                            it.image2videoCustomFreeTimes ?: 0
                        )
                    }
                })
        }
    }

    /**
     * 文本转视频操作
     */
    fun createTextToVideo(
        prompt: String,
        quality: String,
        duration: Int,
        gaEvent: String
    ) {
        // Unlike the image path, this does no VIP check and sends no Fail when points are short;
        // Loading is sent only after the points check passes.
        viewModelScope.launch {
            UserGenerateVideoGa.txt_generate.logEvent("${duration}_${quality}")
            val point = HomeStyleInfoBean.PointRule.getCostPoint(quality, duration)
            if (!hasEnoughPoints()) {
                return@launch
            }
            sendUiState(UiState.Loading())
            requestNetSimple(
                call = {
                    repository.createUserTextToVideoTask(
                        AiVideoRepository.UserTextGenerateAiVideoBean(
                            prompt,
                            quality = quality.lowercase(Locale.getDefault()),
                            duration = duration,
                        )
                    ).asFlow()
                },
                error = { handleApiError(this@CreateVideoViewModel, it) },
                result = {
                    _showGenerateDialog.emit(true)
                    sendUiState(UiState.Success())
                    it?.balance?.let { balance ->
                        UserInfoDataStore.updateDiamondAndFreeTimes(
                            appCxt(),
                            balance,
                            it.image2videoFreeTimes ?: 0
                        )
                    }
                },
            )
        }
    }

    private fun ignoreApiError(e: ApiException): Boolean {
        return false
    }

    /**
     * Only code 30021 acts, and it emits the purchase request whatever the VIP status is.
     */
    fun processPurchaseState(code : Int) {
        if (code == 30021){
            viewModelScope.launch {
                if (UserInfoDataStore.isVipCoroutine(appCxt())){
                    goPurchase()
                } else {
                    goPurchase()
                }
            }
        }
    }

    /**
     * Always returns false after sending Fail and routing the error code.
     */
    private fun handleApiError(model: CreateVideoViewModel, e: ApiException): Boolean {
        model.sendUiState(UiState.Fail())
        model.processPurchaseState(e.code)
        return false
    }

    /**
     * A snapshot of the current paths; later changes are not reflected in it.
     */
    val currentPaths: List<String>
        get() = _imagePathsFlow.value


    /**
     * Paths starting with "http" are downloaded through Glide at original size (Int.MIN_VALUE).
     * The blocking get() means this must run off the main thread. Local paths are returned
     * unchanged, and the order is preserved.
     */
    fun toImageFiles(images: List<String>): List<String> {
        return images.mapIndexed { index, path ->
            if (path.startsWith("http")) {
                Glide.with(ChatArtApp.appCxt)
                    .asFile()
                    .load(path)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get().absolutePath
            } else {
                path
            }
        }
    }

    /**
     * 多图合并成 1 个
     */
    fun imageFilesUpload(): File? {
        // Returns null when there are no paths. With two or more paths, only the first two are
        // merged into one image; for example, with three paths the third is not included. A single
        // path is wrapped as a File.
        val paths = currentPaths
        if (paths.isEmpty()) {
            return null
        }
        val filePaths = toImageFiles(paths)
        return if (filePaths.size >= 2) {
            ImageMergerUtil.mergeAndSaveImages(filePaths[0], filePaths[1])
        } else {
            File(filePaths[0])
        }
    }

}
