/*
 * Completes a suspended voice info request by resuming its continuation with the fetched bean.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.VoiceInfoBean

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class VoiceInfoResumeTask(
    private val data: CancellableContinuation<VoiceInfoBean?>
) {
    fun resumeWithBean(bean: VoiceInfoBean) {
        data.resume(bean)
    }
}
