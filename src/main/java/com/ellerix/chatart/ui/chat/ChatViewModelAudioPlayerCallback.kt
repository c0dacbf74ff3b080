/*
 * Forwards text-to-speech playback events to the view model as audio player states, posting them
 * so the callbacks can run off the main thread.
 */
package com.ellerix.chatart.ui.chat

import smb.z.tts.AudioPlayerCallback

class ChatViewModelAudioPlayerCallback(private val viewModel: ChatViewModel) : AudioPlayerCallback {
    override fun playFailure() {
        viewModel._audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_FAIL_STATE)
    }
    override fun playOver() {
        viewModel._audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_OVER_STATE)
    }
    override fun playStart() {
        viewModel._audioPlayerState.postValue(ChatViewModel.AUDIO_PLAYER_START_STATE)
    }
}
