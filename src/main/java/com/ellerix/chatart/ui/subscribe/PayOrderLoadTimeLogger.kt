/*
 * Logs the open_loadtime analytics event with the milliseconds elapsed since startTime, sent as a
 * decimal string.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent

class PayOrderLoadTimeLogger(private val startTime: Long) {
    suspend operator fun invoke() {
        UninstallDiscountAnalytics.open_loadtime
            .logEvent(System.currentTimeMillis().minus(startTime).toString())
    }
}
