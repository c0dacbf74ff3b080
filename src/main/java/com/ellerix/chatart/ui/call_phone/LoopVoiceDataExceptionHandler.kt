/*
 * Coroutine exception handler for the voice-data loop: any uncaught exception has its stack trace
 * printed, then a fixed message is logged under the activity's tag.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.core.ext.loge
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registers under the CoroutineExceptionHandler key, so adding it to a coroutine context installs
 * it as that context's handler.
 */
class LoopVoiceDataExceptionHandler(val activity: CallPhoneActivity) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        loge("loopVoiceDataHandle ${Unit}", activity.tag)
    }
}
