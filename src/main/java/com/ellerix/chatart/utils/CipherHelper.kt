package com.ellerix.chatart.utils

import android.util.Base64
import java.security.MessageDigest
import kotlin.experimental.xor

fun String.signal(key: String = "YOUR_SIGNAL_KEY"): String {
    val byteArray = this.toByteArray()
    // The key is always 32 hex characters, so the modulo in xor never divides by zero; input byte
    // 33 uses key byte 33 % 32 = 1.
    val keyByteArray = (key.toMD5Byte().toHexString()).toByteArray()
    return Base64.encodeToString(byteArray.xor(keyByteArray), Base64.NO_WRAP)
}

fun ByteArray.toHexString(): String {
    val builder = StringBuilder(size * 2)
    for (element in this) {
        // Masking with 0xFF keeps a negative byte to two digits, so -1 becomes ff.
        builder.append(String.format("%02x", element.toInt() and 0xFF))
    }
    return builder.toString()
}

fun String.toMD5(): String = CipherHelper.md5(this)

object CipherHelper {
    /** The lowercase hex text of the MD5 hash of the UTF-8 bytes. */
    fun md5(text: String): String = text.toMD5Byte().toHexString()
}

fun String.toMD5Byte(): ByteArray {
    return toByteArray().digest("MD5")
}

private fun ByteArray.digest(algorithm: String = "MD5"): ByteArray {
    val digest = MessageDigest.getInstance(algorithm)
    digest.update(this)
    return digest.digest()
}

private fun ByteArray.xor(byteArray: ByteArray): ByteArray {
    return ByteArray(size) { index ->
        this[index] xor byteArray[index % byteArray.size]
    }
}
