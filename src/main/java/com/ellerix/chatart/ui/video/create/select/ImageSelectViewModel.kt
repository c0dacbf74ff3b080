/*
 * Backs an image picker with two paged URL lists: chat images from ImageSelectRepository and
 * drawing thumbnails from DrawRecordRepository. Both lists start loading when the view model is
 * built. After that, loadMore and drawLoadMore fetch the next page only when no load is running
 * and more data remains. Each requestNet result replaces the list on page 1 or appends on later
 * pages, stores the server's page number and recomputes the has-more flag. Both callbacks clear
 * the loading-more flag so another load can start.
 */
package com.ellerix.chatart.ui.video.create.select

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ui.draw.record.DrawRecordRepository
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.ellerix.chatart.ext.asFlow

class ImageSelectViewModel : BaseViewModel() {
    private val TAG = "ImageSelectViewModel"
    val repository: ImageSelectRepository by lazy { ImageSelectRepository() }
    val drawRepository: DrawRecordRepository by lazy { DrawRecordRepository() }
    private val _chatImgList = MutableStateFlow<List<String>>(emptyList())
    val chatImgList: StateFlow<List<String>> = _chatImgList.asStateFlow()
    private val _drawList = MutableStateFlow<List<String>>(emptyList())
    val drawList: StateFlow<List<String>> = _drawList.asStateFlow()
    /**
     * Load state for the draw list only; the chat list reports through the base class's
     * setDataLoadState.
     */
    private val _drawDataLoadState = MutableStateFlow<DataLoadState>(DataLoadState.Default)


    private var drawCurrentPage = 1
    /**
     * Number of raw draw items received across pages, counted before filtering.
     */
    private var drawFetchedCount = 0

    private val _compressFlow = MutableStateFlow(false)

    // Loading starts before the paging flags below are initialized
    init {
        getAllChatImages()
        getDrawList()
    }


    val isLoadingMore = MutableStateFlow(false)
    val hasMoreData = MutableStateFlow(true)

    val drawIsLoadingMore = MutableStateFlow(false)
    val drawHasMoreData = MutableStateFlow(true)


    private var currentPage = 1
    private val perPage = 20


    val compressFlow: StateFlow<Boolean>
        get() = _compressFlow.asStateFlow()

    val drawDataLoadState: StateFlow<DataLoadState>
        get() = _drawDataLoadState.asStateFlow()


    fun drawLoadMore() {
        // The loading flag blocks a second request while one is in flight; it is cleared on
        // success and on error.
        if (!drawIsLoadingMore.value && drawHasMoreData.value) {
            drawIsLoadingMore.value = true
            getDrawList(drawCurrentPage + 1)
        }
    }


    fun getAllChatImages(page: Int = 1) {
        "getAllChatImages $page".logd(TAG)
        setDataLoadState(DataLoadState.Loading)
        requestNet(
            call = {
                repository.getAllChatImages(page).asFlow()
            },
            result = {
                setDataLoadState(DataLoadState.Successful)
                val resultData = it.data.map { item -> item.url };

                val urls = resultData.map { url -> url }.toList()
                if (page == 1) {
                    // Page 1 replaces the list so a reload starts fresh; later pages append.
                    _chatImgList.value = urls.toList()
                } else {
                    _chatImgList.value += urls.toList()
                }
                currentPage = it.current_page
                hasMoreData.value = it.total > _chatImgList.value.size
                isLoadingMore.value = false
                "getAllChatImages $currentPage ${it.total} ${_chatImgList.value.size} $resultData".logd(
                    TAG
                )
            },
            error = { exception ->
                setDataLoadState(DataLoadState.Failure)
                isLoadingMore.value = false
                return@requestNet false
            },
        )
    }

    /**
     * The next page is the server's last reported page plus one. With total 45 and 20 items a
     * page, the list grows 20, 40, 45, and the third response makes hasMoreData false.
     */
    fun loadMore() {
        if (!isLoadingMore.value && hasMoreData.value) {
            isLoadingMore.value = true
            getAllChatImages(currentPage + 1)
        }
    }

    fun setDrawDataLoadState(state: DataLoadState) {
        // The state is emitted inside a launched coroutine, so collectors see it after this call
        // returns.
        viewModelScope.launch {
            _drawDataLoadState.emit(state)
        }
    }

    fun updateCompress(compress: Boolean) {
        _compressFlow.value = compress
    }

    /**
     * Keeps only records whose send_id is "1" and whose first picture has a non-empty url, and
     * takes that picture's thumbnail_url.
     */
    fun getDrawList(page: Int = 1) {
        "getDrawList $page".logd(TAG)
        setDrawDataLoadState(DataLoadState.Loading)
        requestNet(
            call = {
                drawRepository.getDrawList(page, -1).asFlow()
            },
            result = {
                setDrawDataLoadState(DataLoadState.Successful)
                val resultData = it.data.map { item -> item }.filter { item ->
                    item.send_id == "1" && item.pic_url.isNotEmpty() && (item.pic_url.first().url.length) > 0
                };

                val urls = resultData.map { url -> url.pic_url.first().thumbnail_url }.toList()
                if (page == 1) {
                    _drawList.value = urls.toList()
                } else {
                    // Has-more uses drawFetchedCount, not the list size, because filtered records
                    // never reach the list. With total 25, a first page of 20 raw items that keeps
                    // 15 gives 25 > 20, so paging continues. A second page of 5 brings the count
                    // to 25 and stops paging.
                    _drawList.value += urls.toList()
                }
                drawCurrentPage = it.current_page
                drawFetchedCount = if (page == 1) it.data.size else drawFetchedCount + it.data.size
                drawHasMoreData.value = it.total > drawFetchedCount
                drawIsLoadingMore.value = false
                "getDrawList $urls".logd(TAG)
            },
            error = { exception ->
                setDrawDataLoadState(DataLoadState.Failure)
                drawIsLoadingMore.value = false
                return@requestNet false
            },
        )
    }
}
