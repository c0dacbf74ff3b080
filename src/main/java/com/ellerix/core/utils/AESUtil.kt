/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, turning text into Base64
 * ciphertext and back. The string methods turn the password bytes straight into a key, always use
 * the fixed IV_BYTES, and hand off to the byte-array methods, which build a fresh Cipher on every
 * call.
 */
package com.ellerix.core.utils

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {
    private const val CHARSET = "UTF-8"
    private const val HASH_ALGORITHM = "SHA-256"
    private const val CIPHER = "AES"
    private const val AES_MODE = "$CIPHER/CBC/PKCS7Padding"
    private val IV_BYTES = "qweNzsd9OKJOIJoo".toByteArray()
    /**
     * Default password for the string methods; its UTF-8 bytes become the key as they are, so it
     * must be 16, 24 or 32 bytes long or cipher init throws.
     */
    const val KEY = "YOUR_AES_KEY_16B"


    @Throws(GeneralSecurityException::class)
    fun encrypt(key: SecretKeySpec, iv: ByteArray, message: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        // The IV must be 16 bytes, and decryption needs the same IV that was used here to recover
        // the plaintext.
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(message)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(key: SecretKeySpec, iv: ByteArray, decodedCipherText: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        return cipher.doFinal(decodedCipherText)
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    private fun generateKey(password: String): SecretKeySpec {
        return SecretKeySpec(password.toByteArray(Charset.forName(CHARSET)), CIPHER)
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(password: String = KEY, message: String): String {
        try {
            val key = generateKey(password)
            return Base64.encodeToString(
                encrypt(key, IV_BYTES, message.toByteArray(Charset.forName(CHARSET))), Base64.NO_WRAP
            )
        } catch (e: UnsupportedEncodingException) {
            throw GeneralSecurityException(e)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(password: String = KEY, base64EncodedCipherText: String): String {
        try {
            val key = generateKey(password)
            // The NO_WRAP flag matches the encoder. A wrong key or altered ciphertext usually
            // fails the padding check in doFinal with a GeneralSecurityException.
            val decodedCipherText = Base64.decode(base64EncodedCipherText, Base64.NO_WRAP)
            val decryptedBytes = decrypt(key, IV_BYTES, decodedCipherText)
            return String(decryptedBytes, Charset.forName(CHARSET))
        } catch (e: UnsupportedEncodingException) {
            throw GeneralSecurityException(e)
        }
    }
}
