/*
 * Each call to run logs the UninstallDiscountAnalytics.week_popup_show event and does nothing
 * else.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent

internal class DiscountDialogTask {
    fun run() {
        UninstallDiscountAnalytics.week_popup_show.logEvent()
    }
}
