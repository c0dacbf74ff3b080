/*
 * Holds a paged list in a StateFlow and fetches pages through the subclass's loadData. Page 1
 * replaces the list and later pages are appended. currentPage, hasMoreData and isLoadingMore are
 * shared by getList and loadMore, so loadMore only asks for the next page when no later-page load
 * is running and the server total is not yet reached.
 */
package com.ellerix.chatart.base

import androidx.lifecycle.viewModelScope
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class NewBaseListViewModel<T : ListItem> : BaseViewModel() {
    /**
     * Public mutable backing flow, while list exposes the same data read-only.
     */
    val _list = MutableStateFlow<List<T>>(emptyList())
    val list: StateFlow<List<T>> = _list.asStateFlow()
    val isLoadingMore = MutableStateFlow(false)
    val hasMoreData = MutableStateFlow(true)
    /**
     * Page number of the last successful response, and loadMore requests currentPage + 1.
     */
    var currentPage = 1
    val perPage = 20


    /**
     * Resets to the first-page state without fetching anything, so a later getList or loadMore
     * starts over.
     */
    fun clearList() {
        _list.value = listOf()
        currentPage = 1
        hasMoreData.value = true
    }

    fun loadMore() {
        if (!isLoadingMore.value && hasMoreData.value) {
            getList(currentPage + 1)
        }
    }

    /**
     * Copies the list so the StateFlow sees a new value, and an out-of-range index leaves it
     * unchanged.
     */
    fun updateItem(index: Int, updater: (T) -> T) {
        _list.update { list ->
            if (index in list.indices) {
                list.toMutableList().apply {
                    set(index, updater(this[index]))
                }
            } else {
                list
            }
        }
    }

    abstract val TAG: String

    abstract suspend fun loadData(page: Int): PagedListResponse<T>

    fun getList(page: Int = 1) {
        setDataLoadState(DataLoadState.Loading)
        // Set before launching, so a second loadMore in the meantime is rejected.
        if (page != 1) isLoadingMore.value = true
        viewModelScope.launch {
            try {
                val response = loadData(page)
                _dataLoadState.emit(DataLoadState.Successful)
                if (page == 1) {
                    _list.value = response.list
                } else {
                    _list.value = _list.value + response.list
                }
                currentPage = response.page
                // For example, with total 45 and pages of 20, size 40 after page 2 keeps it true
                // and size 45 after page 3 makes it false.
                hasMoreData.value = response.total > _list.value.size
            } catch (e: Exception) {
                // 列表为空时才切换为加载失败状态
                if (_list.value.isEmpty()) {
                    setDataLoadState(DataLoadState.Failure)
                }
                e.printStackTrace()
            } finally {
                // Cleared after both success and failure, so loadMore is not blocked for good.
                isLoadingMore.value = false
            }
        }
    }
}
