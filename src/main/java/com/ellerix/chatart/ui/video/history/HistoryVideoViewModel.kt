/*
 * Holds a paged list of history video entries and exposes it as a read-only StateFlow.
 * fetchHistoryList requests one page through the repository via requestNet. Page 1 replaces the
 * list, while later pages are appended. The response's currentPage and total then update the
 * paging state. loadMore uses isLoadingMore and hasMoreData to refuse overlapping or exhausted
 * loads, and an UpdateMeHistoryEvent on the shared event flow reloads from page 1.
 */
package com.ellerix.chatart.ui.video.history

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.UpdateMeHistoryEvent
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HistoryVideoViewModel : BaseViewModel() {
    private val TAG = "HistoryVideoViewModel"
    val repository: HistoryVideoRepository by lazy { HistoryVideoRepository() }
    private val _list = MutableStateFlow<List<HistoryVideoListBean.Data>>(emptyList())
    val historyList: StateFlow<List<HistoryVideoListBean.Data>> = _list.asStateFlow()

    val isLoadingMore = MutableStateFlow(false)
    val hasMoreData = MutableStateFlow(true)
    private var currentPage = 1
    /**
     * Sent as the page size on every request, whichever page is asked for.
     */
    private val perPage = 20

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope for the view model's lifetime; event types other
            // than UpdateMeHistoryEvent are ignored.
            MutableFlowEvent.evens.collect { data->
                when (data) {
                    is UpdateMeHistoryEvent -> {
                        fetchHistoryList(1)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    fun fetchHistoryList(page: Int = 1) {
        logd("fetchHistoryList $page", TAG)
        setDataLoadState(DataLoadState.Loading)
        requestNet(
            call = { repository.getHistoryVideoList(page, perPage) },
            showLoading = false,
            error = { _ ->
                setDataLoadState(DataLoadState.Failure)
                isLoadingMore.value = false
                false
            },
            result = { value ->
                setDataLoadState(DataLoadState.Successful)
                if (page == 1) {
                    // A page-1 result discards every page loaded before, so a refresh starts the
                    // list over.
                    _list.value = value.data
                } else {
                    // A new list is built so the StateFlow emits a change; for example, 20 held
                    // plus 20 received gives 40, and with a total of 45 hasMoreData stays true.
                    _list.value = _list.value + value.data
                }
                currentPage = value.currentPage
                hasMoreData.value = value.total > _list.value.size
                isLoadingMore.value = false

                logd("getRecordList $value")
            }
        )
    }

    /** Starts loading the next page; false when a load is running or there is no more. */
    fun loadMore(): Boolean {
        // isLoadingMore is cleared only in the result or error callback, so calls made while a
        // page is loading return false.
        if (!isLoadingMore.value && hasMoreData.value) {
            isLoadingMore.value = true
            // The next page comes from currentPage as reported by the last response.
            fetchHistoryList(currentPage + 1)
            return true
        }
        return false
    }
}
