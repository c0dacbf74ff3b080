/*
 * Sends a VideoGenerateGa constant to Firebase Analytics under its event name, with Action and,
 * when the chosen label is not empty, Label parameters.
 */
@file:JvmName("VideoGenerateGaKt")

package com.ellerix.chatart.entity.ga

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

const val generateGaName = "video_generate"

fun VideoGenerateGa.logEvent(
    dynamicLabel: String? = null
) {
    // the action is taken from the event key at call time
    val action = eventKey
    val ga = this
    FirebaseAnalyticsHelper.logEvent(event) {
        putActionAndLabel(action, dynamicLabel, ga, this)
    }

    //todo mixpanel
}

/**
 * File-private, so it does not clash with the same-named helper in VideoFunctionGaKt; e.g.
 * generate_fail.logEvent() sends Action generate_fail and Label regenerate.
 */
private fun putActionAndLabel(
    action: String,
    dynamicLabel: String?,
    ga: VideoGenerateGa,
    builder: ParametersBuilder
) {
    builder.param("Action", action)
    val actionLabel = dynamicLabel ?: ga.label
    if (actionLabel.isNotEmpty()) builder.param("Label", actionLabel)
}
