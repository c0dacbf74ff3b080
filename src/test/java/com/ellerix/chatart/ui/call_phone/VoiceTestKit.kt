package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.ui.main.setOssConfig
import kotlinx.coroutines.runBlocking

/**
 * A tourist of its own, logged in through the app's repository, with the object-storage settings
 * that the main screen saves at start (recordings are uploaded there).
 */
fun voiceTourist() {
    freshTourist()
    runBlocking { setOssConfig(RetrofitClient.api.getOssSetting()!!) }
}

/** A short 16 kHz mono WAV recording of a tone, as the microphone would leave it. */
fun recording(seconds: Int): ByteArray {
    val n = 16000 * seconds
    val buf = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    buf.put("RIFF".toByteArray()).putInt(36 + 2 * n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1)
        .putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(2 * n)
    repeat(n) { buf.putShort((Math.sin(it * 0.1) * 8000).toInt().toShort()) }
    return buf.array()
}
