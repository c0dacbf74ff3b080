/*
 * Reports FailureEventAnalytics entries to Firebase with a debug log, the fixed Action and an
 * optional Label.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd

/**
 * Also serves as the default event for every FailureEventAnalytics entry.
 */
internal const val action_fail = "action_fail"

/**
 * @param dynamicLabel 动态Label，为null时使用默认label
 */
fun FailureEventAnalytics.logEvent(dynamicLabel: String?){
    logd("event:${this.event} action:${this.action} label:$dynamicLabel", "FailureEventAnalytics")
    FirebaseAnalyticsHelper.logEvent(this.event) {
        param("Action", action)
        // 没有使用固定的label，使用动态的
        val lastLabel = dynamicLabel ?: label
        // dynamicLabel has no default but may be null. Null falls back to the entry's label, which
        // is empty for every entry, so no Label is sent. e.g. chat_fail.logEvent("timeout") sends
        // Action "chat_fail" and Label "timeout".
        if (lastLabel.isNotEmpty()) {
            param("Label", lastLabel)
        }
    }
}
