/*
 * Copies a video file byte for byte into imageFile on the IO dispatcher, replacing any existing
 * contents, with both streams closed by use.
 */
package com.ellerix.chatart.ui.video.result.download

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeVideoToImageFileResult(imageFile: File, videoFile: File) {
    withContext(Dispatchers.IO) {
        FileOutputStream(imageFile).use { os ->
            FileInputStream(videoFile).use { fis ->
                val data = ByteArray(1024)
                var len: Int
                // Reads until -1 marks end of file, writing len bytes per pass.
                while (fis.read(data).also { len = it } != -1) {
                    os.write(data, 0, len)
                }
                os.flush()
            }
        }
    }
}
