/*
 * Writes the whole byte array to the path, replacing any existing contents.
 */
package com.ellerix.chatart.ui.draw.halloween

import java.io.FileOutputStream

internal fun writeFileBytes(path: String, fileByteArray: ByteArray) {
    FileOutputStream(path).let {
        it.write(fileByteArray)
        it.close()
    }
}
