/*
 * Sends a TemplatesGa entry to Firebase Analytics, letting the caller override the action and
 * optionally tag the media kind.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

const val templatesPageName = "video_page"

fun TemplatesGa.logEvent(action: String? = null, type: Int = 0) {//type =1--视频tag,其余非0为图片tag
    val actionName = action ?: eventKey
    FirebaseAnalyticsHelper.logEvent(event) {
        param("Action", actionName)
        // type 0 sends no model; 1 sends video; any other value, such as 2 or -1, sends image.
        if (type != 0) {
            param("model", if (type == 1) "video" else "image")
        }
    }
    if (!ignoreMixpanel) {
    }
}
