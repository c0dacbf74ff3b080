/*
 * Sends CreateVideoGa entries to Firebase under the entry's event name. One form sends a single
 * Action plus an optional model tag. The other copies an arbitrary map into the parameters.
 */
package com.ellerix.chatart.entity.ga

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * 记录事件，可传入动态action
 * @param type 0: 不上报model, 1: 视频, 其他: 图片
 */
fun CreateVideoGa.logEvent(action: String? = null, type: Int = 0) {

    FirebaseAnalyticsHelper.logEvent(event) {
        // A null action falls back to eventKey; e.g. make_click.logEvent() sends Action as the
        // current eventKey, which starts as "".
        param("Action", action ?: eventKey)

        // type 0 sends no model, 1 sends "video", and any other value, such as 2 or -1, sends
        // "image".
        if (type != 0) {
            // 标识创作模式
            param("model", if (type == 1) "video" else "image")
        }
    }
}

fun CreateVideoGa.logEvents(action: Map<String, String>, type: Int = 0) {

    FirebaseAnalyticsHelper.logEvent(event) { logEventsParams(action, this) }
}

/**
 * Keys and values go through toString, so a null becomes the text "null"; an empty map adds no
 * parameters.
 */
fun logEventsParams(action: Map<*, *>, builder: ParametersBuilder) {
    action.forEach { (key, value) ->
        builder.param(key.toString(), value.toString())
    }
}
