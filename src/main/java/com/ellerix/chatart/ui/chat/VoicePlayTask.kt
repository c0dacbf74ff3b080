/*
 * Initializes text-to-speech with the voice info's token and language, then speaks the text in its
 * voice. Playback events go to the view model's audio callback, and success is reported to the UI.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt

import smb.z.tts.TtsTool

class VoicePlayTask(
    private val info: VoiceInfoBean,
    private val resultText: String,
    private val viewModel: ChatViewModel
) {
    suspend fun playVoice(): Boolean {
        TtsTool.initialize(
            appCxt(),
            info.access_token,
            info.language_key
        )
        TtsTool.startTts(resultText, info.voice, viewModel.audioPlayerCallback)
        viewModel.sendUiState(UiState.Success())
        return true
    }
}
