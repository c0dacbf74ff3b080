/*
 * Handles a failed file-upload coroutine whose caller is suspended on a continuation expecting
 * UploadFileBean?. On failure it prints the trace, publishes a ChatFailFail state with type 2 to
 * the view model, and then resumes the caller with null so it does not hang.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.R
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class UpLoadFileExceptionHandler(private val viewModel: ChatViewModel, private val result: CancellableContinuation<UploadFileBean?>) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        logd("upLoadFile  $Unit")

        val showMessage = resString(R.string.base_network_error_message)
        // Only a non-empty ApiException message is shown; any other exception, or an empty
        // message, falls back to the generic network error string.
        exception.message.let {
            // 只显示后端发送来的错误
            viewModel.setChatFileState(ChatFailFail((exception as? ApiException)?.takeIf { !it.message.isNullOrEmpty() }?.message ?: showMessage,
                type = 2))
        }

        // Null tells the caller the upload produced no bean; resuming the same continuation a
        // second time would throw.
        result.resume(null)

    }

}
