/*
 * Handles an uncaught failure from a coroutine that uses this handler: it prints the stack trace
 * and logs an error line under the activity's tag. It does not retry or change call state.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.core.ext.loge
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class StopPlayMediaExceptionHandler(private val activity: CallPhoneActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        loge("playerMedia stopPlayMedia ${Unit}", activity.tag)
    }
}
