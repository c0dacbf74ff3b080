/*
 * Turns grid scrolling into load-more checks: a snapshot flow reads the last visible index, drops
 * repeats and feeds each change to HistoryVideoLoadMoreCollector.
 */
package com.ellerix.chatart.ui.video.history

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

private suspend fun watchLastVisibleItem(
    listState: LazyGridState,
    videoList: List<HistoryVideoListBean.Data>,
    viewModel: HistoryVideoViewModel,
    requestListCount: Ref.IntRef,
    isLoadingMore: State<Boolean>,
) {
    snapshotFlow { lastVisibleIndex(listState) }
        .distinctUntilChanged()
        .collect(HistoryVideoLoadMoreCollector(videoList, viewModel, requestListCount, isLoadingMore))
}

/**
 * Null when no items are laid out, as in an empty grid.
 */
private fun lastVisibleIndex(state: LazyGridState): Int? = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
