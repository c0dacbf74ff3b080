package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

const val homePageName = "home_page"

fun HomeAnalytics.logEvent(dynamicLabel: String? = null) {
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", action)
        val actionLabel = dynamicLabel ?: label
        if (actionLabel.isNotEmpty()) {
            param("Label", actionLabel)
        }
    }
}

/**
 * A non-null dynamicAction (the item acted on) is sent as the Action instead of the fixed one.
 */
fun HomeAnalytics.logActionEvent(dynamicAction: String?) {
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", dynamicAction ?: action)
        if (label.isNotEmpty()) {
            param("Label", label)
        }
    }
}
