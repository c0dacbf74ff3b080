/*
 * Writes the bytes to the path, creating the file or overwriting an existing one.
 */
package com.ellerix.chatart.ui.chat

import java.io.FileOutputStream

/**
 * 写入缓存文件
 */

internal suspend fun writeTempFile(path: String, fileByteArray: ByteArray) {
    val out = FileOutputStream(path)
    out.write(fileByteArray)
    out.close()
}
