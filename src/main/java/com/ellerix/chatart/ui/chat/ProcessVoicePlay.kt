/*
 * Shows a loading state, then suspends while requestNet fetches voice info for the text, and plays
 * it within a time limit. A null bean, or a null playback result from timeout or from playVoice,
 * ends with an error shown on the main dispatcher, a playback-failure callback and a Fail state.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 处理语音播放
 */
internal suspend fun ChatViewModel.processVoicePlay(text: String) {
    sendUiState(UiState.Loading())
    // The continuation `it` goes to both the result and error handlers, and this call stays
    // suspended until one of them resumes it.
    val voiceInfo = suspendCancellableCoroutine<VoiceInfoBean?> {
        requestNet(
            call = {
                VoiceInfoFetchTask(this@processVoicePlay, text).fetchVoiceInfo()
            },
            result = { result ->
                VoiceInfoResumeTask(it).resumeWithBean(result)
            },
            error = { exception ->
                sendUiState(UiState.Fail())
                VoiceInfoErrorHandler(this@processVoicePlay, it).invoke(exception)
            }
        )
    }
    if (voiceInfo == null) {
        audioPlayerCallback.playFailure()
        sendUiState(UiState.Fail())
        return
    }
    val result = when (voiceInfo) {
        is VoiceInfoBean -> {
            logd("文字转语音认证信息 初始化", TAG)
            // The limit is 10 * 1000 = 10000 ms; on timeout withTimeoutOrNull yields null, which
            // takes the failure path below.
            withTimeoutOrNull(10 * 1000) {
                VoicePlayTask(voiceInfo, text, this@processVoicePlay).playVoice()
            }
        }
        else -> {
            null
        }
    }
    logd("processVoicePlay $result")
    // Any non-null result counts as success and skips the failure handling.
    if (result != null) return
    withContext(Dispatchers.Main) {
        VoicePlayErrorTask().showError()
    }
    audioPlayerCallback.playFailure()
    sendUiState(UiState.Fail())
}
