/*
 * After a 350 ms suspension, copies the crop view's on-screen image rectangle into the overlay
 * view.
 */
package com.ellerix.snapsolve.ui.take

import kotlinx.coroutines.delay

class FlashRectUpdater(private val activity: TakePhotoActivity) {

    suspend fun execute() {
        delay(350)
        activity.mBinding.overlayView.setBimapRect(activity.mBinding.cropView.getImageScreenRectF())
    }
}
