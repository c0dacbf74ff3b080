/*
 * Coroutine exception handler for fetching an upload policy. On failure it logs the error and sets
 * the chat file state to a failure with a message. It then resumes the waiting continuation with
 * null, so the suspended caller goes on instead of hanging.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.R
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.resume

class UploadPolicyExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ChatViewModel,
    private val result: CancellableContinuation<UploadPolicyBean?>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        logd("getUploadPolicy  " + Unit)
        // API errors with a non-empty message show that message, and all others use the generic
        // text.
        val message = if (exception is ApiException) {
            exception.message?.takeIf { it.isNotEmpty() } ?: resString(R.string.text_something_wrong)
        } else {
            resString(R.string.text_something_wrong)
        }
        viewModel.setChatFileState(ChatFailFail(message, 2))
        result.resume(null)
    }
}
