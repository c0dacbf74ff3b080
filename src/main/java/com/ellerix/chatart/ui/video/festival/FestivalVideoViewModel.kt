/*
 * Loads the festival video templates and keeps them in a Compose list, showing the cached copy
 * first and then replacing and re-caching it when the network result differs. Collect toggles are
 * sent to the server; on success the matching template's isCollect is updated in memory and the
 * whole list is written back to the cache. A separate path fetches face styles and a filter list
 * in parallel, merges them, and publishes the result through halloweenStyleBean.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ui.draw.halloween.HalloweenRepository
import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationBean.VideoClassificationBeanItem
import com.ellerix.chatart.ui.video.create.AiVideoRepository
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ellerix.chatart.ext.asFlow

class FestivalVideoViewModel : BaseViewModel() {
    private val TAG = "FestivalVideoViewModel"

    private val repository = AiVideoRepository()

    internal val aiFilterRepository = HalloweenRepository()

    /**
     * A snapshot-state list, so Compose readers recompose when items are cleared, added or
     * replaced; outside code sees it read-only through videoTemplates.
     */
    private val _videoTemplates = mutableStateListOf<VideoClassificationBeanItem>()

    private val _halloweenStyleBean: MutableStateFlow<HalloweenStyleBean?> = MutableStateFlow(null)
    val halloweenStyleBean: StateFlow<HalloweenStyleBean?> = _halloweenStyleBean.asStateFlow()

    /**
     * Has no replay or buffer, so emit suspends until current collectors receive the value, and an
     * emission with no collector is lost.
     */
    private val _collectSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()
    val collectSuccess: SharedFlow<Unit> get() = _collectSuccess.asSharedFlow()

    private fun ignoreCollectError(e: ApiException): Boolean {
        return false
    }

    /**
     * Default class id for loading, and the only cache key updateInfoCollectStatus writes to.
     */
    private val festivalLocalClassId = -11



    fun getMaterialsListByActivity(classId: Int = festivalLocalClassId) {
        "getVideoClassificationList $classId".logd(TAG)
        val local = VideoClassificationBean.getLocalInfo(classId)
        local?.let {
            // Cached items are shown first so the screen has content before the request returns.
            // Items already shown are cleared first, so calling this again does not duplicate the
            // list.
            _videoTemplates.clear()
            _videoTemplates.addAll(it)
        }
        // The Loading state is set only when no cached items exist, so cached content stays
        // visible during the request.
        if (_videoTemplates.isEmpty()) {
            setDataLoadState(DataLoadState.Loading)
        }

        requestNetSimple(
            {
                repository.getMaterialsListByActivity().asFlow()
            },
            false,
            ::onMaterialsListError,
            "getHomeInfo"
        ) { result ->
            " getMaterialsListByActivity".logd(TAG)
            setDataLoadState(DataLoadState.Successful)
            // Compares string forms. When nothing was cached, local is null and its text is
            // "null", so the result is applied and saved. An identical cached list skips the clear
            // and the save.
            if (result.toString() == local.toString()) {
                "TextImageBean 数据一样".logd(TAG)
            } else {
                _videoTemplates.clear()
                _videoTemplates.addAll(result)
                VideoClassificationBean.save(classId, result)
            }
        }
    }

    val videoTemplates: List<VideoClassificationBeanItem> get() = _videoTemplates

    fun updateInfoCollectStatus(videoId: Int, isCollect: Int) {
        // Replacing by index keeps the size unchanged during iteration. The return leaves the
        // whole function, so only the first item with that videoId is updated.
        _videoTemplates.forEachIndexed { index, item ->
            if (item.videoId == videoId) {
                _videoTemplates[index] = item.copy(isCollect = isCollect)
                val bean = VideoClassificationBean()
                bean.addAll(_videoTemplates)
                // Writes under festivalLocalClassId, whatever class id was used when loading.
                VideoClassificationBean.save(festivalLocalClassId, bean)
                return
            }
        }
    }

    private fun onMaterialsListError(e: ApiException): Boolean {
        // Marks the load as failed; the returned true goes back to requestNetSimple.
        setDataLoadState(DataLoadState.Failure)
        return true
    }

    fun collectToggle(videoId: Int, collect: Int, pointName: String) {
        val body = VideoCollectBody(videoId, collect = collect)
        requestNet(
            call = {
                repository.collectToggle(body, pointName).asFlow()
            },
            result = {
                "collectToggle $it".logd()
                updateInfoCollectStatus(videoId, collect)
                if (collect == 1) {
                    // Fires only when the item was collected (collect == 1), not when it was
                    // uncollected.
                    _collectSuccess.emit(Unit)
                }
            },
            error = {
                ignoreCollectError(it)
            }
        )
    }


    fun getAiFaceStyle() {
        viewModelScope.launch {
            // Any exception from either request or the merge is swallowed, so halloweenStyleBean
            // keeps its previous value.
            runCatching {
                // Both requests start before either is awaited, so they run concurrently.
                val dataAsync = async { aiFilterRepository.getAiFaceStyle() }
                val filterListAsync = async { aiFilterRepository.getFilterList(1) }
                val data = dataAsync.await()
                val filterList = filterListAsync.await()
                val filterInfos = arrayListOf<HalloweenStyleBean.FaceInfo.Info>()
                filterList.forEach {
                    filterInfos.add(
                        it.toInfo()
                    )
                }

                // Overwrites the style data's filter info with the converted filter list, in the
                // same order.
                data.aiFilters.info = filterInfos
                "getAiFaceStyle data  $data ".logd(TAG)
                _halloweenStyleBean.emit(data)

            }
        }
    }
}
