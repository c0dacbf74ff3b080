/*
 * Renders one history grid cell by casting the item at the index, wrapping both callbacks into
 * item-bound actions and passing them to HistoryVideoItemView.
 */
package com.ellerix.chatart.ui.video.history

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class HistoryVideoItemContent(
    private val items: List<Any>,
    private val onFailure: (HistoryVideoListBean.Data) -> Unit,
    private val onItem: (HistoryVideoListBean.Data) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every entry must be a HistoryVideoListBean.Data; another type throws ClassCastException,
        // and a bad index throws.
        val item = items[index] as HistoryVideoListBean.Data
        // Keyed on callback and item, so each action is rebuilt only when either changes.
        val failureAction = remember(onFailure, item) {
            HistoryVideoItemFailureAction(
                onFailure = onFailure,
                item = item,
            )
        }
        val clickAction = remember(onItem, item) {
            HistoryVideoItemClickAction(
                onItem = onItem,
                item = item
            )
        }
        HistoryVideoItemView(
            data = item,
            onClickFail = failureAction,
            onItem = clickAction
        )
    }
}
