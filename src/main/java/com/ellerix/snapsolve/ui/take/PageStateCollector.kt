/*
 * Switches the activity between its two pages as page states arrive. State 0 shows the take page
 * and starts the camera, and state 1 shows the edit page for the state's file path and stops the
 * preview.
 */
package com.ellerix.snapsolve.ui.take

import com.ellerix.uicore.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class PageStateCollector(private val activity: TakePhotoActivity) : FlowCollector<TakePhotoViewModel.PageState> {
    override suspend fun emit(pageState: TakePhotoViewModel.PageState) {
        logd("pageStateCollect $pageState")
        // Any other state value is only logged and changes nothing.
        when (pageState.state) {
            // take page
            0 -> {
                activity.showTakePage()
                activity.hideEditPage()
                activity.startCamera()
            }

            // edit page
            1 -> {
                activity.hideTakePage()
                activity.showEditPage(pageState.filePath)
                activity.stopPreview()
            }
        }
    }
}
