package com.ellerix.push.utlis

import android.util.Log

import com.ellerix.push.PushInstance

/**
 * Shared default tag so push logs can be filtered together.
 */
private const val TAG = "PushLog"

/**
 * Prints only when PushInstance.isDebug is set; release builds stay silent.
 */
internal fun String.log(tag: String = TAG) {
    if (PushInstance.isDebug) {
        Log.d(tag, this)
    }
}

/**
 * The same, called with the message as the argument: log("text").
 */
@JvmName("logMessage")
internal fun log(message: String, tag: String = TAG) = message.log(tag)
