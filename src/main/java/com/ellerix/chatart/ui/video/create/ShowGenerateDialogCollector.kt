/*
 * Flow collector that shows the generate tips dialog for each true value. The dialog's action
 * opens the history screen with argument 1.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialog
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import kotlinx.coroutines.flow.FlowCollector

private class ShowGenerateDialogCollector(private val activity: CreateVideoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The isStateSaved check keeps the dialog from being shown after state is saved, so such
        // true values are lost.
        if (value && !activity.supportFragmentManager.isStateSaved) {
            GenerateTipsDialog.show(activity.supportFragmentManager) {
                HistoryVideoActivity.start(activity, 1)
            }
        }
    }
}
