/*
 * Binds one history item to the failure callback, giving the view a no-argument action.
 */
package com.ellerix.chatart.ui.video.history

internal class HistoryVideoItemFailureAction(
    private val onFailure: (HistoryVideoListBean.Data) -> Unit,
    private val item: HistoryVideoListBean.Data,
) : () -> Unit {
    override fun invoke() {
        onFailure(item)
    }
}
