/*
 * Handles a failed web-chat-URL upload that a caller awaits through a String? continuation. Only
 * when isChat is set does it post a chat failure with the generic network message. It always
 * resumes the caller with an empty string, emits an empty URL result, and sets the UI state to
 * Success.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class UploadWebChatUrlExceptionHandler(
    private val isChat: Boolean, private val viewModel: ChatViewModel,
    private val result: CancellableContinuation<String?>,
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        exception.printStackTrace()
        logd("uploadWebChatUrl $Unit")

        if (isChat) {
            // Writes ChatState directly on the view model's backing state, so observers see the
            // failure at once.
            viewModel._chatState.value = ChatState.ChatFail(resString(R.string.base_network_error_message), 0)
        }

        // Resumes before the follow-up updates so the suspended caller is released first; resuming
        // twice throws.
        result.resume("")
        // Emitting is suspending, so it runs in a new coroutine on viewModelScope;
        // UrlUploadBean(0, null) carries an id of 0 and no payload.
        viewModel.viewModelScope.launch { viewModel._urlId.emit(UrlUploadBean(0, null)) }

        // Sets the UI state to Success to end the pending UI state even though the upload failed.
        viewModel.sendUiState(UiState.Success())

    }

}
