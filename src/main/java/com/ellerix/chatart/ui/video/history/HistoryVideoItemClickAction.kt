/*
 * Binds one history item to the click callback, giving the view a no-argument action.
 */
package com.ellerix.chatart.ui.video.history

internal class HistoryVideoItemClickAction(
    private val onItem: (HistoryVideoListBean.Data) -> Unit,
    private val item: HistoryVideoListBean.Data,
) : () -> Unit {
    override fun invoke() {
        onItem(item)
    }
}
