/*
 * Flow collector that opens the activity's purchase screen on every emission, whether the emitted
 * Boolean is true or false.
 */
package com.ellerix.chatart.ui.video.create

import kotlinx.coroutines.flow.FlowCollector

private class GoPurchaseCollector(private val activity: CreateVideoActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.goPurchase()
    }
}
