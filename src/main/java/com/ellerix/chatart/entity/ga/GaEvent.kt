package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd

/**
 * One analytics event: the Firebase event name, the "Action" and "Label" params it sends, and a
 * note for readers that is not sent.
 */
data class GaEvent(
    val event: String,
    val action: String = "",
    val label: String = "",
    val tips: String = ""
)

/**
 * A non-null pointAction (the server's name of the item acted on) replaces the action, a non-null
 * label replaces the fixed one; empty values send no param.
 */
fun GaEvent.logEvent(pointAction: String? = null, label: String? = null) {
    val actionName = pointAction ?: action
    val actionLabel = label ?: this.label
    "event:$event action:$actionName label:$actionLabel".logd("GaEvent")
    FirebaseAnalyticsHelper.logEvent(event) {
        if (actionName.isNotEmpty()) {
            param("Action", actionName)
        }
        if (actionLabel.isNotEmpty()) {
            param("Label", actionLabel)
        }
    }
}
