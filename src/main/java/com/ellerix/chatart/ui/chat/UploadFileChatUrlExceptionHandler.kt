/*
 * Handles a failed chat-URL file upload whose caller awaits a String continuation. It prints the
 * trace, sets a ChatFailFail state with type 1 on the view model, and resumes the caller with an
 * empty string, since the non-null String type rules out null.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class UploadFileChatUrlExceptionHandler(private val viewModel: ChatViewModel, private val result: CancellableContinuation<String>) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        logd("uploadWebChatUrl $Unit", viewModel.TAG)

        val showMessage = resString(R.string.base_network_error_message)

        // The message comes from an ApiException only when it is non-empty; every other failure
        // shows the generic network error text.
        exception.message.let {
            // 只显示后端发送来的错误
            viewModel.setChatFileState(ChatFailFail((exception as? ApiException)?.takeIf { !it.message.isNullOrEmpty() }?.message ?: showMessage,
                type = 1))
        }

        // The caller must treat an empty string as failure; a second resume on this continuation
        // throws.
        result.resume("")
    }

}
