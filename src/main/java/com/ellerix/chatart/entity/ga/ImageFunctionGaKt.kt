/*
 * Sends an ImageFunctionGa entry to Firebase Analytics under its event name, with eventKey as
 * Action and a Label only when one resolves non-empty.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

internal const val imageFunctionName = "image_function"
internal const val image_generate = "image_generate"

fun ImageFunctionGa.logEvent(dynamicLabel: String? = null) {
    val action = eventKey
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", action)
        // A non-null dynamicLabel wins even when empty, in which case no Label is sent.
        val actionLabel = dynamicLabel ?: label
        if (actionLabel.isNotEmpty()) {
            param("Label", actionLabel)
        }
    }
}
