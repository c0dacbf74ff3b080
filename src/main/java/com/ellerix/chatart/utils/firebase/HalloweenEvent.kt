package com.ellerix.chatart.utils.firebase

import com.google.firebase.analytics.ktx.ParametersBuilder

val HALLOWEEN_EVENT = "halloween_pic"

/** Event for a failed background removal of an uploaded photo. */
const val ERROR_EVENT = "error_event"

/** Event for the other failures of the styled-photo flow. */
const val HALLOWEEN_ERROR = "halloween_error"

private fun logGaActionParams(action: String, builder: ParametersBuilder) {
    builder.param("Action", action)
}

fun HalloweenStyleType.logGaEvent() {
    // The key is copied first so that the lambda can use it without the receiver.
    val key = key
    FirebaseAnalyticsHelper.logEvent(HALLOWEEN_EVENT) { logGaActionParams(key, this) }
}

private fun test() {
    HalloweenStyleType.share.logGaEvent()
}
