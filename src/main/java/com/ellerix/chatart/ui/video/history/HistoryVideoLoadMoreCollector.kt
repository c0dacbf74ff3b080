/*
 * Requests the next page when the last visible index nears the list end, guarded against duplicate
 * requests.
 */
package com.ellerix.chatart.ui.video.history

import androidx.compose.runtime.State
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

private const val TAG = "HistoryVideoLoadMoreCollector"

internal class HistoryVideoLoadMoreCollector(
    private val videoList: List<HistoryVideoListBean.Data>,
    private val viewModel: HistoryVideoViewModel,
    private val requestListCount: Ref.IntRef,
    private val isLoadingMore: State<Boolean>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Null means no grid items are visible.
        if (value == null) return
        // With 20 items, indices 16 and up qualify; requestListCount then holds 20, so later
        // emissions are ignored until the list size changes.
        if (value >= videoList.size - 4 && !isLoadingMore.value && viewModel.hasMoreData.value && requestListCount.element != videoList.size) {
            requestListCount.element = videoList.size
            val isLoadingMore = this.isLoadingMore.value
            val hasMoreData = viewModel.hasMoreData.value
            logd("snapshotFlow $value $isLoadingMore $hasMoreData", TAG)
            viewModel.loadMore()
        }
    }
}
