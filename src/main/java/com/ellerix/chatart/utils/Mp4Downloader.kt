package com.ellerix.chatart.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a remote mp4 into a local file, for uploads that need the bytes on disk.
 */
object Mp4Downloader {
    private val client by lazy { OkHttpClient() }

    /** Writes [url] to [file] and returns [file]; a failed request throws an [IOException]. */
    suspend fun downloadMp4(url: String, file: File): File = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("download failed: ${response.code}")
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        file
    }
}
