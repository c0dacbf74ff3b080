/*
 * Implements LogInterceptor by forwarding each level's tag and message unchanged to the matching
 * android.util.Log call.
 */
package com.ellerix.uicore.ext

import android.util.Log

internal class DefaultLogInterceptor : LogInterceptor {
    override fun logd(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun loge(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun logi(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun logv(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun logw(tag: String, message: String) {
        Log.w(tag, message)
    }
}
