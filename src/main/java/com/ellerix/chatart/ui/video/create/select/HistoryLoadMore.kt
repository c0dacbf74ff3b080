/*
 * Watches the last visible grid index and requests the next page once it nears the end. The shared
 * IntRef holds the list size of the last request, so each list size triggers one request.
 */
package com.ellerix.chatart.ui.video.create.select

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ellerix.core.ext.logd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged

private const val TAG = "HistoryLoadMore"

/**
 * Null while the grid shows no items.
 */
private fun LazyGridState.lastVisibleIndex(): Int? {
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index
}

// 加载更多
suspend fun LazyGridState.historyLoadMore(
    viewModel: ImageSelectViewModel,
    requestListCount: Ref.IntRef,
    pageIndex: Int,
    isLoadingMore: State<Boolean>,
    list: State<List<String>>,
) {
    snapshotFlow { lastVisibleIndex() }
        .distinctUntilChanged()
        .collect { lastIndex ->
            if (lastIndex == null) return@collect
            val totalNum = layoutInfo.totalItemsCount
            // With 20 items, index 16 or above qualifies, unless loading, out of data, or already
            // requested at this size.
            if (lastIndex >= totalNum - 4 && !isLoadingMore.value && viewModel.hasMoreData.value && requestListCount.element != list.value.size) {
                requestListCount.element = list.value.size
                logd("snapshotFlow $lastIndex ${isLoadingMore.value} ${viewModel.hasMoreData.value}", TAG)
                // Page 0 loads via loadMore, others via drawLoadMore.
                if (pageIndex == 0) {
                    viewModel.loadMore()
                }else{
                    viewModel.drawLoadMore()
                }

            }
        }
}
