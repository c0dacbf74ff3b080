/*
 * Speaks one text at a time through a single TextToSpeech engine that is created on first use. It
 * also remembers which list item is playing and a callback to run when speech ends or fails. play
 * stores both before speaking, so the shared listener always calls the newest callback.
 * stopPostion checks the stored position, so only the item currently playing can halt speech.
 */
package com.ellerix.chatart.utils

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.ellerix.chatart.ChatArtApp
import com.ellerix.core.ext.loge

object TTSUtils {
    private var tts: TextToSpeech? = null
    private var currentPlayPosition: Int = 0//正在播放的条目下标
    private var currentFinish: () -> Unit = {}
    /**
     * The first call creates the engine and speaks only once its init callback runs. The listener
     * set then stays for every later utterance and runs the finish lambda of the latest call.
     */
    fun play(content: String, position: Int, finish: () -> Unit) {
        currentPlayPosition = position
        currentFinish = finish
        if (tts == null) {
            tts = TextToSpeech(
                ChatArtApp.app.applicationContext
            ) {
                // The field is read here and not captured as a local, so this relies on the
                // constructor's assignment having finished before the init callback fires.
                tts?.let {
                    it.setPitch(0.9f)
                    it.setSpeechRate(1f)
                    it.speak(content, TextToSpeech.QUEUE_FLUSH, null, javaClass.simpleName)
                    it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {

                        }

                        override fun onDone(utteranceId: String?) {
                            loge("TTSUtils onDone")
                            currentFinish()
                        }

                        override fun onError(utteranceId: String?) {
                            currentFinish()
                        }

                    })
                }
            }
        } else {
            // QUEUE_FLUSH drops whatever is still speaking or queued, so tapping a new item cuts
            // off the previous one.
            tts!!.speak(content, TextToSpeech.QUEUE_FLUSH, null, javaClass.simpleName)
        }
    }

    fun stop() {
        tts?.let {
            it.stop()
        }
    }

    fun stopPostion(position: Int) {
        // A stop request from any other item is ignored, so it cannot silence the item that is
        // playing now.
        if (position == currentPlayPosition) {
            stop()
            currentPlayPosition = 0
        }
    }
}
