/*
 * Error callback for the voice info request: it logs the API error and resumes the waiting
 * continuation with null, so the caller gets no voice info instead of staying suspended.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ApiException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class VoiceInfoErrorHandler(
    private val viewModel: ChatViewModel,
    private val data: CancellableContinuation<VoiceInfoBean?>
) : (com.ellerix.core.network.ApiException) -> Boolean {
    override fun invoke(error: com.ellerix.core.network.ApiException): Boolean {
        logd("getVoiceInfo error $error", viewModel.TAG)
        data.resume(null)
        return false
    }
}
