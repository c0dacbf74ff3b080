/*
 * Obscures a string by XORing its UTF-8 bytes with the lowercase hex MD5 of a key, then
 * Base64-encoding the result. Because XOR undoes itself, XORing the decoded bytes with the same
 * key bytes restores the text.
 */
package com.selrinor.chatai.utils

import android.util.Base64
import java.security.MessageDigest
import kotlin.experimental.xor

/**
 * XORs the UTF-8 bytes with the hex MD5 of [key] and Base64-encodes the result.
 */
fun String.signal(key: String = "acmesoft"): String {
    val bytes = this.toByteArray()
    // The key bytes are the 32 ASCII characters of the hex digest, not the 16 raw digest bytes.
    val base64Key = key.toMD5Byte().toHexString().toByteArray()
    return Base64.encodeToString(
        xor(bytes, base64Key),
        Base64.NO_WRAP
    )
}

private fun xor(data: ByteArray, key: ByteArray): ByteArray {
    val result = ByteArray(data.size)
    for (i in data.indices) {
        // The key repeats: with a 32-byte key, data index 32 uses key[0] again.
        result[i] = (data[i] xor key[i % key.size])
    }
    return result
}

fun String.toMD5(): String = CipherHelper.md5(this)

fun ByteArray.toHexString(): String {
    val sb = StringBuilder(size * 2)
    for (i in this.indices) {
        sb.append(String.format("%02x", 0xFF and this[i].toInt()))
    }
    return sb.toString()
}

fun String.toMD5Byte(): ByteArray = this.toByteArray().digest("MD5")

private fun ByteArray.digest(algorithm: String = "MD5"): ByteArray {
    val digest = MessageDigest.getInstance(algorithm)
    digest.update(this)
    return digest.digest()
}
