/*
 * Holds the home screen's state: the style list and banners, homepage and hot-video info, popup
 * messages, the guide-view flag, survey data and what's-new counts. Most loads go through the base
 * class's requestNet helpers, and each result is stored in a flow, a Compose state list or an MMKV
 * cache. The style list is filled from cache first and then from the network. Collect toggles edit
 * that same list and re-save it. Bus events drive re-requests after login, deferred popup display
 * and collect-status sync.
 */
package com.ellerix.chatart.ui.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.deepLink.DeepLinkState
import com.ellerix.chatart.entity.MainLoginFinishAfterEvent
import com.ellerix.chatart.entity.ShowNewMessageDialogEvent
import com.ellerix.chatart.entity.VideoCollectEvent
import com.ellerix.chatart.entity.ga.TemplatesGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.network.netHandle
import com.ellerix.chatart.ui.collect.video.VideoCollectRepository
import com.ellerix.chatart.ui.home.bean.MMkvBeanUtils
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.getCacheKey
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(val repository: HomeRepository) : BaseViewModel() {
    /**
     * MMKV key for the guide flag: checkGuideViewState reads it and closeGuideView sets it to
     * true, so the guide appears until it is closed once.
     */
    private val GUIDE_VIEW_SHOWN = "guide_view_shown_v1"

    val videoCollectRepository by lazy {
        VideoCollectRepository()
    }
    /**
     * Has no backing field; every read and write goes straight to the repository's storage.
     */
    var clickInputCount: Int
        get() = repository.getClickInputCount()
        set(value) {
            repository.setClickInputCount(value)
        }

    companion object {
        /**
         * Cache key for the what's-new bean; getWhatNews writes to it only when no new-message
         * count is produced.
         */
        val New_Message_Key: String = getCacheKey("MMKV_What_Is_News_Key")
    }

    private val TAG = "HomeViewModel"

    private val _whatsNewsBean = MutableStateFlow<WhatsNewsBean?>(null)
    val whatsNewsBean = _whatsNewsBean.asStateFlow()

    private val _messageCount = MutableStateFlow<Int>(0)
    val messageCount = _messageCount.asStateFlow()

    private fun deepLinkStateCollect() {
        viewModelScope.launch {
            with(DeepLinkState) { deepLinkState.withPrevious() }.collect {
                "deepLinkStateCollect ".logd(TAG)
            }
        }
    }

    /**
     * Has no replay, so a popup emitted while nothing is collecting is dropped rather than
     * buffered.
     */
    private val _popupMessage = MutableSharedFlow<PopupMessageBean?>()
    val popupMessage = _popupMessage.asSharedFlow()

    /**
     * Snapshot state lists, so changes recompose the UI; the getters expose them as read-only
     * lists.
     */
    private val _banners = mutableStateListOf<HomeStyleInfoBean.Banner>()
    fun getBanners(): List<HomeStyleInfoBean.Banner> = _banners
    private val _items = mutableStateListOf<HomeStyleInfoBean.Style>()
    fun getItems(): List<HomeStyleInfoBean.Style> = _items

    private val _points = MutableStateFlow<Int>(0)
    val points = _points.asStateFlow()

    val deepLinkState: StateFlow<Boolean>
        get() = DeepLinkState.deepLinkState

    val showState: StateFlow<Boolean>
        get() = HomePageShowState.showState

    private val _collectSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()
    val collectSuccess: SharedFlow<Unit>
        get() = _collectSuccess.asSharedFlow()

    /**
     * Counts homepage calls since the last success; every call increments it and a successful
     * result resets it to 0.
     */
    private var requestCount = 0
    fun homePage(isUpdateRecord: Boolean = false, isLoginAfter: Boolean = false) {
        val homepageInfoBean = HomePageInfoBean.bean

        "HomeViewModel homepage ${homepageInfoBean == null}".logd(TAG)
        // For post-login calls only: if four or more calls have gone without success (count 4 or
        // more), the counter resets to 0 and this call is skipped.
        if (isLoginAfter) {
            if (requestCount > 3) {
                requestCount = 0
                return
            }
        }
        requestCount++

        "HomeViewModel requestNet ".logd(TAG)

        // Hot videos are fetched here only when none are cached.
        if (HomeHotVideoBean.getBean() == null) {
            homepageHotVideo()
        }
        // Shows loading only when no homepage info is cached; on success the returned bean is
        // flagged with isUpdateRecord.
        requestNet(
            call = { repository.homepage().asFlow() },
            showLoading = homepageInfoBean == null,
            result = {
                "HomeViewModel it: $it".logd(TAG)
                requestCount = 0
                it.isUpdateRecord = isUpdateRecord
            },
            error = {
                "HomeViewModel error: ${it.message}".logd(TAG)
                true
            },
            netRequestUrl = "homepage",
        )
    }

    fun homepageHotVideo() {
        val homepageInfoBean = HomeHotVideoBean.getBean()

        "HomeViewModel homepage ${homepageInfoBean == null}".logd(TAG)
        // Uses the same "homepage" request tag as homePage; loading shows only when no hot-video
        // bean is cached.
        requestNet(
            call = { repository.homepageHotVideo().asFlow() },
            showLoading = homepageInfoBean == null,
            result = {
                "homepageHotVideo it: ${it.discountConfig}".logd(TAG)
            },
            error = {
                "HomeViewModel error: ${it.message}".logd(TAG)
                true
            },
            netRequestUrl = "homepage",
        )
    }

    /**
     * Starts as [0, 1] until setPlayList replaces it.
     */
    private val _playList = MutableStateFlow<List<Int>>(mutableListOf(0, 1))
    val playList = _playList.asStateFlow()

    private val _showGuideView = MutableStateFlow(false)
    val showGuideView = _showGuideView.asStateFlow()

    fun setPlayList(list: MutableList<Int>) {
        viewModelScope.launch {
            _playList.emit(list)
        }
    }

    /**
     * collect is 1 to collect and another value otherwise; only a successful collect emits
     * collectSuccess, and errors return false to the request helper.
     */
    fun collectToggle(videoId: Int, collect: Int, pointName: String) {
        val request = VideoCollectBody(
            videoId,
            collect = collect
        )
        requestNet(
            call = { videoCollectRepository.collectToggle(request, pointName).asFlow() },
            showLoading = false,
            error = {
                false
            },
            result = {
                if (collect == 1) {
                    _collectSuccess.emit(Unit)
                }
                "collectToggle $it".logd()
            }
        )
    }

    /**
     * Finds the first video with this id across all styles and rebuilds that style with a copied
     * item, so assigning into _items triggers recomposition. The labeled return stops at the first
     * match.
     */
    fun updateInfoCollectStatus(videoId: Int, isCollect: Int) {
        run breaking@{
            _items.forEachIndexed { index, style ->
                style.data.forEachIndexed { videoIndex, infoBean ->
                    if (infoBean.videoId == videoId) {
                        val copy = infoBean.copy(isCollect = isCollect)
                        val changeItemData = style.data.toMutableList().apply {
                            set(videoIndex, copy)
                        }
                        val changePlayItem = style.copy(data = changeItemData)
                        _items[index] = changePlayItem

                        // With no cached style info, the in-memory list stays updated but nothing
                        // is saved.
                        val info = HomeStyleInfoBean.getInfo() ?: return@breaking
                        "updateInfoCollectStatus ${copy.isCollect}".logd(TAG)
                        HomeStyleInfoBean.save(info.copy(styleList = _items))
                        return@breaking
                    }
                }
            }
        }
    }

    fun updatePopupAction(popId: Int) {
        requestNet(
            call = { repository.updatePopupAction(popId).asFlow() },
            showLoading = false,
            error = {
                "updatePopupAction error: ${it.message}".logd(TAG)
                true
            },
            netRequestUrl = "updatePopupAction"
        )
    }

    /**
     * Once fetched, getPopupMessage re-emits this bean instead of calling the network again.
     */
    var popupMessageBean: PopupMessageBean? = null
    var readyShowPopDialog: Boolean = false

    /**
     * Starts the popup, guide and survey loads at once. The style list waits 1200 ms and is
     * requested only if no cached style info exists by then.
     */
    init {
        getPopupMessage()
        checkGuideViewState()
        getSurvey()

        viewModelScope.launch {
            delay(1200)
            if (HomeStyleInfoBean.getInfo() == null) {
                getStyleList()
            }
        }
    }

    /**
     * When a bean is already held, it is emitted whatever isEmit says. Otherwise the fetched bean
     * is stored and emitted only if isEmit is true, so the init call just prefetches.
     */
    private fun getPopupMessage(isEmit: Boolean = false) {
        if (popupMessageBean != null) {
            viewModelScope.launch {
                _popupMessage.emit(popupMessageBean)
            }
            return
        }
        requestNet(
            call = { repository.getPopupMessage().asFlow() },
            showLoading = false,
            result = {
                "getPopupMessage $it".logd(TAG)
                popupMessageBean = it
                if (isEmit)
                    _popupMessage.emit(it)
            },
            error = {
                true
            },
            netRequestUrl = "getPopupMessage"
        )
    }

    private fun checkGuideViewState() {
        viewModelScope.launch {
            val shown = MMKVUtil.decodeBoolean(GUIDE_VIEW_SHOWN, false)
            if (!shown) {
                _showGuideView.emit(true)
            }
        }
    }

    fun closeGuideView() {
        viewModelScope.launch {
            MMKVUtil.encode(GUIDE_VIEW_SHOWN, true)
            _showGuideView.emit(false)
        }
    }

    /**
     * The cache read runs on IO and the network request starts right away, without waiting for it.
     * styleBean holds whatever cache the IO block has read when the network result arrives.
     */
    fun getStyleList() {
        var styleBean: HomeStyleInfoBean? = null
        viewModelScope.launch(Dispatchers.IO) {
            styleBean = HomeStyleInfoBean.getInfo()
            styleBean?.let { bean ->
                _items.clear()
                _items.addAll(bean.styleList)
                _banners.clear()
                _banners.addAll(bean.banners)
            }
            // Loading is shown only when the cache gave no styles.
            if (_items.isEmpty())
                setDataLoadState(DataLoadState.Loading)
        }
        requestNetSimple(
            call = { repository.getHomeInfo().asFlow() },
            netRequestUrl = "getHomeInfo",
            showLoading = false,
            error = {
                setDataLoadState(DataLoadState.Failure)
                true
            }
        ) { bean ->
            " getHomeInfo $_banners".logd(TAG)
            setDataLoadState(DataLoadState.Successful)

            // The text form of the network bean is compared with the cached bean's text form; an
            // exact match skips the list rebuild and the save.
            val json = bean.toString()
            "json $json".logd(TAG)

            "video model config ${bean.videoExtendConfig}".logd(TAG)

            // Same as the cached data: nothing to refresh
            if (styleBean.toString() == json) return@requestNetSimple
            // Replaces both lists with the network data and caches it for the next launch.
            _banners.clear()
            _banners.addAll(bean.banners)
            _items.clear()
            _items.addAll(bean.styleList)
            HomeStyleInfoBean.save(bean)
        }

    }

    /**
     * The request runs after a 1600 ms delay, and the result is stored under the "SURVEY_BEAN191"
     * key.
     */
    fun getSurvey() {
        requestNet(
            call = { repository.getSurvey().asFlow() },
            showLoading = false,
            delay = 1600,
            result = {
                "getSurvey $it".logd()
                MMkvBeanUtils.save("SURVEY_BEAN191", it)
            },
            error = {
                false
            },
        )
    }

    fun getPreQuestions() {
        requestNet(
            call = { repository.getPreQuestions().asFlow() },
            showLoading = false,
            netRequestUrl = "getPreQuestions",
        )
    }

    /**
     * Runs the block in viewModelScope and does nothing more on success. On failure it calls
     * onFailure first, then passes ApiException errors to netHandle with the coroutine scope;
     * other exceptions reach only onFailure.
     */
    private fun launchApi(
        onFailure: (suspend (Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        viewModelScope.launch {
            val result = runCatching { block() }
            val e = result.exceptionOrNull() ?: return@launch
            onFailure?.invoke(e)
            if (e is ApiException) {
                e.netHandle(this)
            }
        }
    }

    /**
     * The cached bean is emitted first so something shows at once. After 2 s the network result
     * replaces it, but only if it is non-null with non-empty content.
     */
    fun getWhatNews() {
        launchApi {
            val cacheNews = MMKVUtil.decodeParcelable(
                New_Message_Key, WhatsNewsBean::class.java
            )
            if (cacheNews != null) _whatsNewsBean.emit(cacheNews)
            delay(2000)
            val result = repository.getWhatsNew()
            result ?: return@launchApi
            if (result.content.isNullOrEmpty()) return@launchApi
            // Example: with no cache and totalNums 5, messageCount becomes 5 and nothing is
            // cached, so the next launch counts again. With a cache, the count is 0 and the new
            // bean is stored.
            val msgCount = isNewMessage(cacheNews, result)
            _whatsNewsBean.emit(result)
            if (msgCount == 0) {
                MMKVUtil.encodeParcelable(New_Message_Key, result)
            } else {
                _messageCount.emit(msgCount)
            }
        }
    }

    private fun isNewMessage(cacheNews: WhatsNewsBean?, result: WhatsNewsBean) =
        if (cacheNews != null) 0 else result.totalNums

    /**
     * Blocks an IO thread on Glide's future until the full-size image is downloaded; null or empty
     * URLs return at once.
     */
    private suspend fun downImage(url: String?) {
        if (url.isNullOrEmpty()) return
        withContext(Dispatchers.IO) {
            "downImage $url".logd(TAG)
            Glide.with(appCxt()).download(url).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        }
    }


    /**
     * Login completion re-requests the homepage under the retry cap. A new-message event emits the
     * popup. A collect event logs the analytics event (collects only) and updates both the
     * hot-video cache and the style list.
     */
    override fun subscribeEvent(event: Event) {
        "subscribeEvent home $event".logd(TAG)
        when (event) {
            is MainLoginFinishAfterEvent -> {
                homePage(isLoginAfter = true)
            }

            is ShowNewMessageDialogEvent -> {
                getPopupMessage(true)
            }

            is VideoCollectEvent -> {
                if (event.collect == 1) {
                    TemplatesGa.video_template_fav.logEvent(event.pointName)
                }
                HomeHotVideoBean.updateHotVideoItemCollect(event.videoId, event.collect)
                updateInfoCollectStatus(event.videoId, event.collect)
            }


        }
    }
}
