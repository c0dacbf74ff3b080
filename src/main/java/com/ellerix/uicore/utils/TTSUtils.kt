/*
 * Speaks text through one shared TextToSpeech engine and reports completion through the most
 * recent finish callback. The first play creates the engine and speaks from its init callback.
 * Later plays reuse the engine and flush whatever is speaking. The position records which item
 * owns playback, so stopPostion only stops that item.
 */
package com.ellerix.uicore.utils

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.ext.logd

object TTSUtils {
    private var finishInvoke: (()->Unit)? = null
    private var tts: TextToSpeech? = null
    private var currentPlayPosition: Int = 0

    fun play(content:String, position: Int,finish:()->Unit) {
        currentPlayPosition = position
        finishInvoke = finish
        if(tts == null){
            // Speak once the engine has finished initializing
            tts = TextToSpeech(UiCoreApp.appCxt) {
                tts?.let {
                    it.setPitch(0.9f)
                    it.setSpeechRate(1.0f)
                    it.speak(content, TextToSpeech.QUEUE_FLUSH, null, javaClass.simpleName)
                    it.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                        }

                        override fun onDone(utteranceId: String?) {
                            // The field is read when speech finishes, so a later play or stop
                            // replaces or clears the callback that fires here.
                            finishInvoke?.invoke()
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onError(utteranceId: String?) {
                        }
                    })
                }
            }
        }else{
            tts?.speak(content,TextToSpeech.QUEUE_FLUSH,null, "TTSUtils")
        }
    }

    fun stop(){
        tts?.stop()
        logd("TTSUtils stop")
        finishInvoke = null
    }
    fun stopPostion(position: Int){
        // A different position is ignored. For example, playing item 3 and then calling
        // stopPostion(2) leaves item 3 speaking.
        if(position == currentPlayPosition){
            stop()
            currentPlayPosition = 0
        }
    }
}
