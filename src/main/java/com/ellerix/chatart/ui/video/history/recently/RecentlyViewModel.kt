/*
 * Keeps a paged list of video history records in a StateFlow, fetched through RecentlyRepository
 * by the base class's requestNet. Page 1 replaces the list and later pages are appended. Each
 * success updates currentPage and hasMoreData. loadMore sets isLoadingMore before asking for the
 * next page, and both result callbacks clear it again.
 */
package com.ellerix.chatart.ui.video.history.recently

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.UpdateMeHistoryEvent
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ellerix.chatart.ext.asFlow

/**
 * 历史记录的各种数据
 */
class RecentlyViewModel: BaseViewModel() {
    private val TAG = "HistoryVideoViewModel"
    private val _list = MutableStateFlow<List<VideoRecordItem>>(emptyList())
    val list = _list.asStateFlow()

    private val repository: RecentlyRepository by lazy {
        RecentlyRepository()
    }

    // 分页加载相关状态
    val isLoadingMore = MutableStateFlow(false)
    /**
     * Recomputed after each success: a total of 45 with 40 items loaded keeps it true, and a total
     * of 40 makes it false, so loadMore stops.
     */
    val hasMoreData = MutableStateFlow(true)
    /**
     * Taken from the page number in the response, so the next loadMore requests that value plus
     * one.
     */
    private var currentPage = 1
    private val perPage = 20

    init {
        initTaskEvent()
    }

    private fun initTaskEvent() {
        viewModelScope.launch {
            // Collected for the ViewModel's lifetime, so any UpdateMeHistoryEvent reloads page 1
            // and replaces the whole list.
            MutableFlowEvent.evens.collect {
                when (it) {
                    is UpdateMeHistoryEvent -> {
                        getRecordList()
                    }
                }
            }
        }
    }

    /**
     * Swaps in a copy of the item carrying the new isCollect value; index must fall within the
     * current list, or the set call throws.
     */
    fun collect(index: Int, collect: Int) {
        _list.update {
            it.toMutableList().apply {
                this[index] = this[index].copy(isCollect = collect)
            }
        }
    }

    fun getRecordList(page: Int = 1) {
        // 只有在首次加载时才显示加载状态
        if (_list.value.isEmpty()) {
            setDataLoadState(DataLoadState.Loading)
        }

        val videoRecord = VideoRecordBody(
            page = page,
            limit = perPage
        )
        requestNet({
            repository.getRecordList(videoRecord).asFlow()
        }, showLoading = false, result = { bean ->
            _dataLoadState.emit(DataLoadState.Successful)
            if (page == 1) {
                // 首次加载，直接设置数据
                _list.value = bean.list
            } else {
                // 加载更多，追加到现有列表
                _list.value = _list.value + bean.list
            }
            currentPage = bean.page
            hasMoreData.value = bean.total > _list.value.size
            isLoadingMore.value = false
            logd("getRecordList $bean")
        }, error = {
            if (_list.value.isEmpty()) {
                // The failure state is shown only while nothing is loaded, so a failed later page
                // leaves the existing list visible.
                setDataLoadState(DataLoadState.Failure)
            }
            isLoadingMore.value = false
            false
        })
    }
    
    /**
     * 加载更多数据
     */
    fun loadMore() {
        // Returns early while a page request is in flight or once the last response showed every
        // item loaded.
        if (isLoadingMore.value || !hasMoreData.value) {
            return
        }
        
        isLoadingMore.value = true
        getRecordList(currentPage + 1)
    }

}
