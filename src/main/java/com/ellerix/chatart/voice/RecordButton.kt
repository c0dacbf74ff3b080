/*
 * Records the microphone to a new m4a file while the button is held. ACTION_DOWN opens the file
 * and a MediaRecorder, and ACTION_UP or ACTION_CANCEL passes through stopRecord. stopRecord keeps
 * the file only when the finger lifted inside the view, the recorder stopped cleanly, and at least
 * one whole second passed. Otherwise it deletes the file. recordFile marks a recording in
 * progress, and stopRecord clears it, so a second release finds nothing to stop.
 */
package com.ellerix.chatart.voice

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.logd
import java.io.File

/**
 * Hold-to-talk button: pressing starts recording the microphone into the voice folder, releasing
 * stops it and hands the file path and its length in seconds to the finished listener. A press
 * shorter than a second, or one that slides off the button, is dropped and its file deleted.
 */
open class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnFinishedRecordListener {
        /**
         * The time is in whole seconds, rounded down, and is always at least 1.
         */
        fun onRecordFinished(audioPath: String?, time: Int)
    }

    /**
     * State 0: a press started recording. State 1: the press ended.
     */
    fun interface OnClickStateListener {
        fun onRecordStateChange(state: Int)
    }

    private var finishedListener: OnFinishedRecordListener? = null
    private var clickStateListener: OnClickStateListener? = null
    /**
     * This stays null when the recorder could not be set up, and stopRecord then treats the
     * recording as failed.
     */
    private var recorder: MediaRecorder? = null
    private var recordFile: File? = null
    private var startTime = 0L

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        finishedListener = listener
    }

    fun setClickStateListener(listener: OnClickStateListener) {
        clickStateListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // event.action is compared unmasked, and moves are not handled, so recording continues
        // while the finger slides around.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                clickStateListener?.onRecordStateChange(0)
                startRecord()
            }

            MotionEvent.ACTION_UP -> {
                isPressed = false
                clickStateListener?.onRecordStateChange(1)
                // Touch coordinates are relative to the view, so a lift outside its bounds counts
                // as giving up the recording.
                val inside = event.x >= 0 && event.y >= 0 && event.x <= width && event.y <= height
                stopRecord(inside)
            }

            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                clickStateListener?.onRecordStateChange(1)
                stopRecord(false)
            }
        }
        // Returning true for every event makes the later UP or CANCEL arrive here.
        return true
    }

    private fun startRecord() {
        val file = File(Global.voiceDir, "${System.currentTimeMillis()}.m4a")
        recordFile = file
        startTime = System.currentTimeMillis()
        // Any exception during setup leaves the recorder null but recordFile set, so the release
        // still deletes the file.
        recorder = runCatching {
            MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        }.onFailure { "startRecord failed $it".logd("RecordButton") }.getOrNull()
    }

    private fun stopRecord(keep: Boolean) {
        // With no recording in progress, for example on a repeated release, there is nothing to
        // stop or delete.
        val file = recordFile ?: return
        recordFile = null
        // stop() can throw, for example after a very short recording, and then the file is
        // dropped.
        val stopped = recorder?.let { runCatching { it.stop() }.isSuccess } ?: false
        recorder?.release()
        recorder = null
        // Integer division rounds down: 1999 ms gives 1 second and is kept, while 999 ms gives 0
        // and the file is deleted.
        val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        if (!keep || !stopped || seconds < 1) {
            file.delete()
            return
        }
        finishedListener?.onRecordFinished(file.absolutePath, seconds)
    }
}
