package com.ellerix.uicore.utils

import java.security.MessageDigest

/** The MD5 digest of the string's UTF-8 bytes. */
fun String.toMD5(): ByteArray = MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))

/** Lower-case hex, two digits a byte. */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
