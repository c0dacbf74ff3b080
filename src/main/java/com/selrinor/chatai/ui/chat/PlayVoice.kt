/*
 * Fetches voice credentials for the unescaped reply text, then plays it through ttsTool. It sends
 * Loading first, then Success or Fail, through sendUiState.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.VoiceInfoBean
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.logd

import io.noties.markwon.syntax.TextMarkDown

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import smb.z.tts.AudioPlayerCallback

/**
 * 播放 AI 回答语音：
 *  1) 先用 `TextMarkDown.unescapeJava` 对文本反转义；
 *  2) 请求语音信息（access_token / language_key / voice），用其初始化 [TtsTool]；
 *  3) 调用 `ttsTool.startTts(text, voice, playerCb)` 播放。获取失败时回调 `playerCb.playFailure()`，
 *     并发送 [UiState.Fail]。
 */
suspend fun ChatViewModel.playVoice(text: String, playerCb: AudioPlayerCallback?) {
    val content = TextMarkDown.unescapeJava(text)
    sendUiState(UiState.Loading())
    // Bridges the callback-style requestNet into this coroutine. Success resumes with the result,
    // and error resumes with null and returns false.
    val voiceInfoBean = suspendCancellableCoroutine<Any?> { ct ->
        requestNet({
            repository.getVoiceInfo(content)
        }, isShowDialog = false, success = {
            ct.resume(it)
        }, error = {
            logd("getVoiceInfo error $it", TAG)
            ct.resume(null)
            false
        })
    }
    // A null value, whether from an error or from a null success result, triggers playFailure and
    // Fail.
    if (voiceInfoBean == null)  {
        playerCb?.playFailure()
        sendUiState(UiState.Fail())
        return
    }
    // A non-null result that is not a VoiceInfoBean gets no callback and no further UiState, so
    // Loading is the last state sent.
    if (voiceInfoBean is VoiceInfoBean) {
        logd("文字转语音认证信息 初始化", TAG)
        // initialize runs before startTts on every play, using the credentials from this request.
        ttsTool.initialize(appCxt(), voiceInfoBean.access_token, voiceInfoBean.language_key)
        ttsTool.startTts(content, voiceInfoBean.voice, playerCb)
        sendUiState(UiState.Success())
    }
}
