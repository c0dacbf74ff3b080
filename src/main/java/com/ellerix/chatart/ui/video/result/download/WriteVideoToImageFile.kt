/*
 * Copies a video file byte for byte into imageFile on the IO dispatcher, overwriting it, and sets
 * the caller's flag once copying and flushing finish.
 */
package com.ellerix.chatart.ui.video.result.download

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeVideoToImageFile(imageFile: File, videoFile: File, isSaved: Ref.BooleanRef) {
    withContext(Dispatchers.IO) {
        FileOutputStream(imageFile).use { os ->
            FileInputStream(videoFile).use { fis ->
                val data = ByteArray(1024)
                var len: Int
                while (fis.read(data).also { len = it } != -1) {
                    os.write(data, 0, len)
                }
                os.flush()
                // The flag is only set when no exception escaped the copy loop.
                isSaved.element = true
            }
        }
    }
}
