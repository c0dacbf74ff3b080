/*
 * Turns an uncaught coroutine failure during an upload into a null result. It is installed under
 * the CoroutineExceptionHandler key, so it receives exceptions the coroutine does not catch and
 * completes the waiting continuation.
 */
package com.ellerix.chatart.ui.draw.halloween

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.core.ext.logd
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler

class UploadExceptionHandler(
    private val result: CancellableContinuation<UploadFileBean?>,
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        logd("upLoadFile  ${Unit}")
        // Resuming with null lets the suspended caller continue instead of staying suspended.
        result.resume(null)
    }

}
