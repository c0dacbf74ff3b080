/*
 * On an uncaught coroutine failure, prints the stack trace and resumes the waiting upload-policy
 * continuation with null instead of passing on the error.
 */
package com.ellerix.chatart.ui.draw.halloween

import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.logd
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler

class UploadPolicyExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val result: CancellableContinuation<UploadPolicyBean?>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val re = exception.printStackTrace()
        logd("getUploadPolicy  $re")
        // The caller receives null as a success. The continuation must not already have been
        // resumed.
        result.resumeWith(Result.success(null))
    }
}
