/*
 * Collects the view model's generate-dialog flow inside the calling coroutine, and invoke returns
 * only when that flow completes. Each true value shows the generate tips dialog, whose action
 * opens the history screen with argument 1.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialog
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity

internal class ShowGenerateDialogAction(
    private val activity: CreateVideoActivity
) {
    suspend operator fun invoke(){
        activity.vm.showGenerateDialog.collect {
            // False values are ignored, and true values that arrive after the fragment manager has
            // saved state are dropped rather than queued.
            if (it && !activity.supportFragmentManager.isStateSaved) {
                GenerateTipsDialog.show(activity.supportFragmentManager) {
                    HistoryVideoActivity.start(activity, 1)
                }
            }
        }
    }
}
