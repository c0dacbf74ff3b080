/*
 * Sends a UserGenerateVideoGa entry to Firebase Analytics and then writes a debug line with the
 * event, action, dynamic label and default label.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd

const val imageToVideo = "image_to_video"                      //图生视频ga字段
const val textToVideo = "text_to_video"

fun UserGenerateVideoGa.logEvent(dynamicLabel: String? = null) {
    val action = eventKey
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", action)
        // If dynamicLabel is null the default label is used; an empty result sends no Label.
        val actionLabel = dynamicLabel ?: label
        if (actionLabel.isNotEmpty()) {
            param("Label", actionLabel)
        }
    }
    "$event $action $dynamicLabel $label".logd("GalogEvent")
}
