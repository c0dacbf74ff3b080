/*
 * Logs an UninstallDiscountAnalytics entry to the debug log and then to Firebase Analytics,
 * sending its action and a Label only if one resolves non-empty.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd

const val uninstall_retention_popup = "uninstall_retention_popup"

fun UninstallDiscountAnalytics.logEvent(dynamicLabel: String? = null) {
    "event:$event action:$action label:$dynamicLabel".logd("UninstallDiscountEventAnalytics")
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", action)
        val actionLabel = dynamicLabel ?: label
        if (actionLabel.isNotEmpty()) {
            param("Label", actionLabel)
        }
    }
}
