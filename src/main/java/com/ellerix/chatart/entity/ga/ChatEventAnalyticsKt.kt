/*
 * Reports a ChatEventAnalytics entry to Firebase: it writes a debug line, then sends the entry's
 * event name with an Action parameter and, when non-empty, a Label parameter. Callers may override
 * either value.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd

private const val Event = "ai_chat"
/**
 * @param dynamicLabel 动态Label，为null时使用默认label
 * @param dynamicAction 动态修改Action value
 */
fun ChatEventAnalytics.logEvent(dynamicLabel: String?=null, dynamicAction: String?=""){
    // The log tag is always the private "ai_chat" constant, whatever the entry's own event is.
    logd("event:${this.event} action:${this.action} label:$dynamicLabel", Event)
    FirebaseAnalyticsHelper.logEvent(this.event) {
        // 没有使用固定的action，使用动态的
        if (!dynamicAction.isNullOrEmpty()) {
            // Null and empty dynamicAction both fall back to the fixed action; e.g.
            // pic_card.logEvent(dynamicAction = "x") sends Action "x", while the default "" sends
            // "pic_card".
            param("Action", dynamicAction)
        } else {
            param("Action", action)
        }
        // 没有使用固定的label，使用动态的
        val lastLabel = dynamicLabel ?: label
        // Only null falls back to the default label; passing "" leaves lastLabel empty and sends
        // no Label at all.
        if (lastLabel.isNotEmpty()) {
            param("Label", lastLabel)
        }
    }
}
