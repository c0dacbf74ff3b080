/*
 * Records the discount button event from the uninstall discount analytics.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics
import com.ellerix.chatart.entity.ga.logEvent

fun logPurchaseDiscount() {
    UninstallDiscountAnalytics.discount_button.logEvent()
}
