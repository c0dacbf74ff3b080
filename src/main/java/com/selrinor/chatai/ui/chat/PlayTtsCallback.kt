/*
 * Forwards TTS player events to the chat adapter through launchInMain. Failure and completion both
 * mark playback finished; on start, only auto-play marks the last list item as the one playing.
 */
package com.selrinor.chatai.ui.chat

import smb.z.tts.AudioPlayerCallback

class PlayTtsCallback(private val isAutoPlay: Boolean, private val fragment: ChatFragment) :
        AudioPlayerCallback {
    override fun playFailure() {
        fragment.launchInMain {
            fragment.chatAdapter.ttsPlayFinish()
        }

    }

    override fun playOver() {
        fragment.launchInMain {
            fragment.chatAdapter.ttsPlayFinish()
        }
    }

    override fun playStart() {
        if (isAutoPlay) {
            fragment.launchInMain {
                fragment.chatAdapter.currentPlayPosition = fragment.chatAdapter.data.lastIndex
            }
        }
    }

}
