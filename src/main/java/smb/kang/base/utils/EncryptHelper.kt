/*
 * Encodes strings by XOR-ing their UTF-8 bytes with the hex text of the key's MD5 digest, then
 * Base64-encoding the result. Also offers MD5 and SHA-1 digest helpers and hex formatting.
 */
package smb.kang.base.utils

import android.util.Base64
import java.security.MessageDigest
import kotlin.experimental.xor

fun String.signal(key: String = "SIGNAL_KEY_PLACEHOLDER"): String {
    val txt = this.toByteArray()
    // The hex text is always 32 ASCII bytes, so input bytes reuse key bytes cyclically every 32
    // positions.
    val md5 = key.toMD5().toHexString().toByteArray()
    return Base64.encodeToString(txt.xor(md5), Base64.NO_WRAP)
}

/**
 * 与给定字节数组循环按位异或
 */
private fun ByteArray.xor(xor: ByteArray): ByteArray {
    return ByteArray(this.size) { i ->
        this[i].xor(xor[i % xor.size])
    }
}

/**
 *  按指定算法计算消息摘要，默认使用 MD5
 */
private fun digest(bytes: ByteArray, algorithm: String = "MD5"): ByteArray {
    val digest = MessageDigest.getInstance(algorithm)
    digest.update(bytes)
    return digest.digest()
}

/**
 * 将ByteArray 转化为16进制字符串
 */
fun ByteArray.toHexString(): String = buildString(this.size * 2) {
    this@toHexString.forEach {
        // Masking with 0xFF turns the signed byte -1 into 255, printed as ff, rather than a
        // negative number.
        append(String.format("%02x", it.toInt() and 0xFF))
    }
}

/**
 * 使用 MD5 算法加密成字节数组
 */
fun String.toMD5(): ByteArray = digest(this.toByteArray(), "MD5")

/**
 * 使用 SHA-1 算法计算摘要，结果为字节数组，可使用 toHexString() 将 ByteArray 转化为十六进制字符串
 */
fun String.toSHA1(): ByteArray = digest(this.toByteArray(), "SHA-1")
