/*
 * Opens the purchase screen for each true emission and ignores false ones.
 */
package com.ellerix.chatart.ui.video.create

import kotlinx.coroutines.flow.FlowCollector

class PurchasePromptCollector(
    private val activity: DoublePeopleVideoActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        activity.goPurchaseActivity()
    }
}
