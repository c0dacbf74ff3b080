/*
 * Holds the video list for one classification id as Compose state. The list is filled from the
 * local cache first and then replaced by the server's answer. Collect toggles go to the server
 * and, on success, patch the matching item and save the whole list again.
 * getFilterClassificationList records the class id that those saves use, so it must run before any
 * toggle is saved under the right id.
 */
package com.ellerix.chatart.ui.video.classification

import androidx.compose.runtime.mutableStateListOf
import com.ellerix.chatart.ui.collect.video.VideoCollectRepository
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.ui.video.create.AiVideoRepository
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.ellerix.chatart.ext.asFlow

class VideoClassificationViewModel : BaseViewModel() {

    private val TAG = "VideoClassificationViewModel"

    private val repository = AiVideoRepository()

    val videoCollectRepository by lazy { VideoCollectRepository() }

    private val _items = mutableStateListOf<VideoClassificationBean.VideoClassificationBeanItem>()
    val items: List<VideoClassificationBean.VideoClassificationBeanItem>
        get() = _items

    /**
     * This flow has no replay or buffer, so a collect event sent while nothing is collecting is
     * dropped.
     */
    private val _collectSuccess = MutableSharedFlow<Unit>()
    val collectSuccess: SharedFlow<Unit>
        get() = _collectSuccess.asSharedFlow()

    /**
     * Stays 0 until getFilterClassificationList runs, so toggles made before then are saved under
     * id 0.
     */
    private var currentClassId: Int = 0


    /**
     * The local item changes only after the request succeeds, and only a collect value of 1 emits
     * collectSuccess.
     */
    fun collectToggle(videoId: Int, collect: Int, pointName: String) {
        val body = VideoCollectBody(videoId, collect = collect)
        requestNet(
            {
                videoCollectRepository.collectToggle(
                    body,
                    pointName
                ).asFlow()
            },
            showLoading = false,
            result = {
                logd("collectToggle $it")
                updateInfoCollectStatus(videoId, collect)
                if (collect == 1) {
                    _collectSuccess.emit(Unit)
                }
            },
            error = { false },
        )
    }

    fun getFilterClassificationList(classId: Int) {
        logd("getFilterClassificationList $classId", TAG)
        currentClassId = classId
        val localInfo = VideoClassificationBean.getLocalInfo(classId)
        // Cached items are shown at once, before the network answers; items already shown are
        // cleared first, so a retry or a recreated screen does not duplicate the list.
        localInfo?.let { _items.clear(); _items.addAll(localInfo) }
        // The loading state is set only when no cached items were shown.
        if (_items.isEmpty()) {
            setDataLoadState(DataLoadState.Loading)
        }

        requestNetSimple(
            {
                repository.getVideoClassificationList(classId.toString()).asFlow()
            },
            false,
            {
                setDataLoadState(DataLoadState.Failure)
                true
            },
            "getHomeInfo"
        ) { bean ->
            logd(" getVideoClassificationList")
            setDataLoadState(DataLoadState.Successful)
            // Nothing to refresh when the server returns the cached data
            if (bean.toString() == localInfo.toString()) {
                logd("TextImageBean 数据一样", TAG)
            } else {
                _items.clear()
                _items.addAll(bean)
                VideoClassificationBean.save(classId, bean)
            }
        }
    }

    fun updateInfoCollectStatus(videoId: Int, isCollect: Int) {
        for ((index, item) in _items.withIndex()) {
            if (item.videoId == videoId) {
                // The element is replaced with a copy rather than changed in place, so observers
                // of the state list see the change. Only the first item with a matching id is
                // updated.
                _items[index] = item.copy(isCollect = isCollect)
                val classificationBean = VideoClassificationBean().apply { addAll(_items) }
                VideoClassificationBean.save(currentClassId, classificationBean)
                return
            }
        }
    }

}
