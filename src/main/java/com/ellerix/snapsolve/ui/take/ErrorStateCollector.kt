/*
 * Reacts to errors only while the page state is not 0: error state 2 sends the page back to state
 * 0, while any other error stops the scan animation and shows the overlay.
 */
package com.ellerix.snapsolve.ui.take

import com.ellerix.snapsolve.ext.showView
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(private val activity: TakePhotoActivity) : FlowCollector<TakePhotoViewModel.ErrorState> {
    override suspend fun emit(value: TakePhotoViewModel.ErrorState) {
        if (activity.vm.pageState.value.state == 0) return
        // error state 2 returns to the take page
        if (value.state == 2) {
            activity.vm.setPageState(TakePhotoViewModel.PageState(0))
            return
        } else {
            activity.stopScanAnimation()
            activity.mBinding.overlayView.showView()
        }
    }
}
