/*
 * Holds the paged list of collected videos and keeps it in step with the server through the
 * repository. getCollectionList fetches a page, replaces the list on page 1 and appends to it
 * otherwise, then updates currentPage and hasMoreData. loadMore asks for the next page only when
 * no request is running and more data remains. An UpdateMeHistoryEvent on the shared event flow
 * reloads from page 1, and collectToggle removes the item once the server call succeeds.
 */
package com.ellerix.chatart.ui.collect.video

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.UpdateMeHistoryEvent
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoCollectViewModel : BaseViewModel() {
    private val TAG = "VideoCollectViewModel"
    /**
     * Each change assigns a new list instead of mutating this one, so collectors see every update.
     */
    private val _list = MutableStateFlow<List<VideoCollectBean>>(emptyList())
    val list = _list.asStateFlow()

    val repository by lazy { VideoCollectRepository() }
    val isLoadingMore = MutableStateFlow(false)//当前是否在请求下一页

    val hasMoreData = MutableStateFlow(true)
    private var currentPage = 1
    private val perPage = 20

    init {
        initTaskEvent()
    }

    private fun initTaskEvent() {
        viewModelScope.launch {
            MutableFlowEvent.evens.collect { event ->
                if (event is UpdateMeHistoryEvent) {
                    getCollectionList()
                }
            }
        }
    }

    fun collectToggle(index: Int, videoId: Int, collect: Int, pointName: String) {
        val byId = VideoCollectBody(videoId, collect = collect)
        // The item is captured before the request, so on success that same object is removed even
        // if indices have shifted in the meantime.
        val item = _list.value.getOrNull(index)
        requestNet({
            repository.collectToggle(byId, pointName).asFlow()
        }, result = {
            if (item != null) {
                _list.update { currentList -> currentList - item }
            }
            logd("collectToggle $it")
        }, error = {
            false
        })
    }

    /**
     * 获取收藏视频列表
     */
    fun getCollectionList(page: Int = 1) {
        // The full-screen loading state is shown only when nothing is displayed yet, so a refresh
        // over a filled list stays quiet.
        if (_list.value.isEmpty()) {
            setDataLoadState(DataLoadState.Loading)
        }
        logd("getCollectionList $page", TAG)
        val collectParamBody = CollectParamBody(limit = perPage, page = page)
        isLoadingMore.value = true
        requestNet<VideoCollectListBean>({
            repository.getCollectionList(collectParamBody).asFlow()
        }, result = { data ->
            _dataLoadState.emit(DataLoadState.Successful)
            if (page == 1) {
                _list.value = data.list
            } else {
                // With a total of 45 and 40 items shown after page 2, hasMoreData stays true. Page
                // 3 brings the count to 45 and sets it false.
                _list.value += data.list
            }
            currentPage = data.page
            hasMoreData.value = data.total > _list.value.size

            isLoadingMore.value = false
            logd(
                "getCollectionList $currentPage ${data.total} ${_list.value.size}",
                TAG
            )
        }, error = {
            if (_list.value.isEmpty()) {
                setDataLoadState(DataLoadState.Failure)
            }
            isLoadingMore.value = false
            false
        })
    }

    fun loadMore() {
        // This guard keeps repeated scroll callbacks from sending duplicate page requests.
        if (isLoadingMore.value || !hasMoreData.value) return
        getCollectionList(currentPage + 1)
    }

    fun removeItemAt(index: Int) {
        _list.update { currentList ->
            val newList = currentList.toMutableList()
            if (index in newList.indices) {
                newList.removeAt(index)
            }
            newList
        }
    }
}
