/*
 * Plays raw 16 kHz mono 16-bit PCM through a streaming AudioTrack. Chunks wait in an unbounded
 * queue until a daemon writer thread started by play() writes them. stop() empties the queue and
 * halts the track. The end-of-data flag lets the writer finish on its own once the queue is
 * drained.
 */
package smb.z.tts

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.util.Log
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Writes to the debug log under TtsTool.TAG, and only when TtsTool.DEBUG is set.
 */
fun String.log() {
    if (TtsTool.DEBUG) Log.d(TtsTool.TAG, this)
}

/**
 * Plays the PCM that the synthesizer sends (16 kHz, mono, 16 bit) through a streaming AudioTrack.
 * play() starts a writer thread that drains the queued chunks; once the synthesizer has marked the
 * end with isFinishSend(true) and the queue is empty, playback ends and playOver is reported.
 */
class AudioPlayer(private val callback: AudioPlayerCallback) {
    private val sampleRate = 16000
    private val queue = LinkedBlockingQueue<ByteArray>()
    /**
     * The buffer size is the platform minimum, raised to at least 16000 bytes. At 32000 bytes per
     * second, that holds half a second of audio.
     */
    private val track = AudioTrack(
        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
        AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build(),
        AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(sampleRate),
        AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE
    )

    @Volatile
    private var finishSend = false

    @Volatile
    private var playing = false

    @Volatile
    private var paused = false

    /**
     * Each play() increments this. A writer thread exits once its captured value differs, so a
     * thread left over from a quick stop() then play() cannot keep writing.
     */
    @Volatile
    private var generation = 0

    val audioSessionId: Int
        get() = track.audioSessionId

    fun setAudioData(data: ByteArray) {
        queue.offer(data)
    }

    fun isFinishSend(finish: Boolean) {
        finishSend = finish
    }

    @Synchronized
    fun play() {
        paused = false
        if (playing) return
        playing = true
        // Cleared so that an end flag left from the previous utterance does not end this one as
        // soon as the queue runs empty.
        finishSend = false
        track.play()
        callback.playStart()
        val run = ++generation
        thread(name = "tts-player", isDaemon = true) { drain(run) }
    }

    private fun drain(run: Int) {
        while (playing && run == generation) {
            if (paused) {
                Thread.sleep(20)
                continue
            }
            // The 20 ms timeout lets the loop re-check playing, generation and finishSend instead
            // of blocking forever.
            val data = queue.poll(20, TimeUnit.MILLISECONDS)
            if (data != null) {
                track.write(data, 0, data.size)
            } else if (finishSend) {
                playing = false
                track.stop()
                callback.playOver()
            }
        }
    }

    fun pause() {
        paused = true
        if (playing) track.pause()
    }

    fun resume() {
        if (!playing) return
        paused = false
        track.play()
    }

    @Synchronized
    fun stop() {
        playing = false
        paused = false
        queue.clear()
        // Pausing and flushing first throws away audio already buffered in the track, so playback
        // goes silent at once instead of playing out the remainder.
        track.pause()
        track.flush()
        track.stop()
    }

    fun playFailure() {
        stop()
        callback.playFailure()
    }
}
