/*
 * Handles an uncaught coroutine failure by printing its stack trace and logging a snapshot of the
 * activity's pondering and playerVideoing flags and the size of replyVoiceUrlList, under the
 * activity's tag. It changes no call state.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.core.ext.loge
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ResumeStateExceptionHandler(private val activity: CallPhoneActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        loge(
            "recordIvClick ${Unit} pondering ${activity.pondering} playerVideoing ${activity.playerVideoing} replyVoiceUrlList ${activity.replyVoiceUrlList.size}",
            activity.tag
        )
    }
}
