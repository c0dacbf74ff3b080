package com.ellerix.chatart.utils

import android.content.Context
import android.media.AudioManager
import com.ellerix.chatart.ChatArtApp

object AudioManagerUtils {

    /**
     * Takes the audio focus for a short play, so other apps pause their music or speech.
     */
    @Suppress("DEPRECATION")
    fun stopOrtherPlay() {
        val audioManager = ChatArtApp.appCxt.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }
}
