/*
 * Maps each payment state to the loading dialog: shown while paying or syncing permissions, hidden
 * for every other state, and a user cancel also logs an analytics event.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.core.ext.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PayStateCollector(
    private val activity: MainActivity,
) : FlowCollector<PayState> {
    override suspend fun emit(value: PayState) {
        logd("payState ${value}","payState")
        // Example: Paying shows the dialog, while UserCanceled hides it and then logs buy_cancel.
        when (value) {
            is PayState.Paying,
            is PayState.SynchronizedPermission,
            -> {
                activity.toggleLoadingDialog(true)
            }
            else -> {
                activity.toggleLoadingDialog(false)
                if (value is PayState.UserCanceled) {
                    // The analytics call runs on the IO dispatcher, and emit suspends until it
                    // returns.
                    withContext(Dispatchers.IO) {
                        UninstallDiscountAnalytics.buy_cancel.logEvent()
                    }
                }
            }
        }
    }
}
