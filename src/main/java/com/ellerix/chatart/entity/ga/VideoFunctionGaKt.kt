/*
 * Sends a VideoFunctionGa constant to Firebase Analytics under its event name with Action and
 * optional Label parameters; JvmName fixes the Java facade class name.
 */
@file:JvmName("VideoFunctionGaKt")

package com.ellerix.chatart.entity.ga

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

const val functionGaName = "video_function"


fun VideoFunctionGa.logEvent(
    dynamicLabel: String? = null
) {
    // the action is taken from the event key at call time
    val action = eventKey
    // Captured before the lambda because inside it this is the parameter builder, not the enum
    // constant.
    val ga = this
    FirebaseAnalyticsHelper.logEvent(event) {
        putActionAndLabel(action, dynamicLabel, ga, this)
    }

    if (ignoreMixpanel) return

    //todo mixpanel
}

private fun putActionAndLabel(
    action: String,
    dynamicLabel: String?,
    ga: VideoFunctionGa,
    builder: ParametersBuilder
) {
    builder.param("Action", action)
    // A non-null dynamicLabel overrides the default: pic1.logEvent() sends Label
    // Upload_Successful, while pic1.logEvent("x") sends Label x.
    val actionLabel = dynamicLabel ?: ga.label
    if (actionLabel.isNotEmpty()) builder.param("Label", actionLabel)
}
