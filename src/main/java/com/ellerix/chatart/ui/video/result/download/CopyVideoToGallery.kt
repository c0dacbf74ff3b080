/*
 * Streams a local video file into a content uri on the IO dispatcher in 1024-byte chunks, then
 * sets the caller's flag after flushing.
 */
package com.ellerix.chatart.ui.video.result.download

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun copyVideoToGallery(resolver: ContentResolver, videoUri: Uri, videoFile: File, isSaved: Ref.BooleanRef) {
    withContext(Dispatchers.IO) {
        resolver.openOutputStream(videoUri).use { os ->
            FileInputStream(videoFile).use { fis ->
                val data = ByteArray(1024)
                var len: Int
                // A 2500-byte file is written as 1024, 1024 and 452 bytes before read returns -1.
                while (fis.read(data).also { len = it } != -1) {
                    os?.write(data, 0, len)
                }
                os?.flush()
                isSaved.element = true
            }
        }
    }
}
