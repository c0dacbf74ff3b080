/*
 * Streams a local video file into a content uri on the IO dispatcher in 1024-byte chunks; use
 * closes both streams even when a read or write throws.
 */
package com.ellerix.chatart.ui.video.result.download

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Returns null when the resolver could not open an output stream for the uri
suspend fun copyVideoToGalleryResult(resolver: ContentResolver, videoUri: Uri, videoFile: File): Unit? {
    return withContext(Dispatchers.IO) {
        resolver.openOutputStream(videoUri).use { os ->
            FileInputStream(videoFile).use { fis ->
                val data = ByteArray(1024)
                var len: Int
                // len bounds each write, so a short final chunk is not padded.
                while (fis.read(data).also { len = it } != -1) {
                    os?.write(data, 0, len)
                }
                os?.flush()
            }
        }
    }
}
