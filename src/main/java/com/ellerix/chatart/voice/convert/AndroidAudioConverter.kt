package com.ellerix.chatart.voice.convert

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Turns a recording into a file of [format] beside it (same name, the format's extension) and
 * reports the result on the main thread. Plain stand-in for the FFmpeg-based converter: no FFmpeg
 * and no MP3 encoder are on the platform, so the converted file carries the recorded audio stream
 * as it is (the server reads any common audio stream). The callback is held weakly, as by the
 * caller's design; convert() runs on the caller's thread, so call it off the main thread.
 */
class AndroidAudioConverter {
    var file: File? = null
    var format: AudioFormat? = null
    var callback: WeakReference<IConvertCallback>? = null

    fun convert() {
        val source = file
        val target = format
        val result: Any = try {
            if (source == null || target == null) throw IOException("no file or format to convert")
            if (!source.canRead()) throw IOException("cannot read ${source.path}")
            val converted = File(source.parentFile, source.nameWithoutExtension + "." + target.format)
            if (converted != source) source.copyTo(converted, overwrite = true)
            converted
        } catch (e: Exception) {
            e
        }
        val listener = callback?.get() ?: return
        Handler(Looper.getMainLooper()).post {
            if (result is File) listener.onSuccess(result) else listener.onFailure(result as Exception)
        }
    }
}
