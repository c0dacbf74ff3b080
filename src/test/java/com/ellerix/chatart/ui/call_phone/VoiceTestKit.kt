package com.ellerix.chatart.ui.call_phone

import android.os.Looper
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.main.setOssConfig
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * A tourist of its own, logged in through the app's repository, with the object-storage settings
 * that the main screen saves at start (recordings are uploaded there).
 */
fun voiceTourist() {
    LocalBackend.backend
    Global.agreePrivacy()
    Global.completeGrade()
    DeviceUtil.deviceId = "voice-test-" + UUID.randomUUID()
    Global.headToken = ""
    runBlocking {
        MainRepository().login()
        setOssConfig(RetrofitClient.api.getOssSetting()!!)
    }
    check(Global.headToken.isNotEmpty())
}

/**
 * Runs the main looper, its clock keeping pace with the real one (the app's threads, the socket and
 * the players work meanwhile), until done.
 */
fun waitFor(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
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
