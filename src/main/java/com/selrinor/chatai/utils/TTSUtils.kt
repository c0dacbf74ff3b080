/*
 * Speaks text aloud through one shared Android TextToSpeech engine and reports completion through
 * a callback. Each play call stores its position and finish callback in shared state, and the
 * progress listener invokes that callback when speech ends or fails. stopPostion compares against
 * the stored position so that only the matching playback is stopped.
 */
package com.selrinor.chatai.utils

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.selrinor.chatai.App
import com.selrinor.chatai.ext.loge

object TTSUtils {

    private var currentPlayPosition = 0
    private var tts: TextToSpeech? = null
    /**
     * This is replaced on every play call, so the listener runs the most recent caller's callback.
     */
    private var currentFinish: (() -> Unit)? = null
    fun play(content: String, position: Int, finish: () -> Unit) {
        currentPlayPosition = position
        currentFinish = finish
        if (tts == null) {
            // The engine is created lazily; the first text is spoken once initialisation completes
            tts = TextToSpeech(App.appCxt) {
                tts?.let {
                    it.apply {
                        setPitch(0.9f)
                        setSpeechRate(1f)
                        // QUEUE_FLUSH drops anything still queued or speaking, so a new play
                        // interrupts the previous one.
                        speak(content, TextToSpeech.QUEUE_FLUSH, null, TTSUtils.javaClass.simpleName)
                        setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {}

                            override fun onDone(utteranceId: String?) {
                                loge("TTSUtils onDone")
                                currentFinish?.invoke()
                            }

                            override fun onError(utteranceId: String?) {
                                currentFinish?.invoke()
                            }
                        })
                    }
                }
            }
        } else {
            // On later calls the listener set at first initialisation stays in place and runs
            // the finish callback passed in here.
            tts?.speak(content, TextToSpeech.QUEUE_FLUSH, null, "TTSUtils")
        }

    }

    fun stop() {
        tts?.stop()
    }

    fun stopPostion(position: Int) {
        // For example, after play at position 3, stopPostion(5) leaves speech running and
        // stopPostion(3) stops it.
        if (position == currentPlayPosition) {
            stop()
            currentPlayPosition = 0
        }
    }

}
