/*
 * Downloads a URL into a local file on the IO dispatcher, reporting through a ProgressListener
 * that is also attached to the client via ProgressInterceptor. downloadFile issues the request,
 * then either treats an existing file as already cached or streams the body to disk with
 * writeResponseBodyToDisk. That method copies in 4 KB chunks and turns any exception into false.
 * On a failed write, the partial file is deleted and onFailure is raised.
 */
package com.ellerix.chatart.ui.video.result.download

import com.selrinor.aipicture.ui.setting.history.download.ProgressInterceptor
import com.selrinor.aipicture.ui.setting.history.download.ProgressListener
import com.ellerix.core.ext.logd

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

object DownloadHelper {
    // 写入下载的文件（把文件写入到本地）
    fun writeResponseBodyToDisk(body: ResponseBody, destinationFile: File): Boolean {
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val buffer = ByteArray(4096)
                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(destinationFile)
                while (true) {
                    val read: Int = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
                return true
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            // Any exception from opening the destination, reading, writing or closing yields
            // false.
            return false
        }
    }
    // 下载文件的接口对应的请求方法
    suspend fun downloadFile(
        fileUrl: String,
        destinationFile: File,
        progressListener: ProgressListener
    ) {
        // A new client is built for each call so that the interceptor carries this call's
        // listener.
        val client = OkHttpClient.Builder()
            .addInterceptor(ProgressInterceptor(progressListener))
            .build()

        val request = Request.Builder()
            .url(fileUrl)
            .build()

        // execute() blocks, so it runs on the IO dispatcher; any exceptions it throws are not
        // caught here and reach the caller.
        withContext(Dispatchers.IO) {
            logd("destinationFile "+destinationFile.absoluteFile,"PictureDetailViewModel")
            val response = client.newCall(request).execute()
            val responseBody: ResponseBody? = response.body
            if (response.isSuccessful  && responseBody != null) {
                if (destinationFile.exists()) {
                    val bodyLength: Long = responseBody.contentLength()
                    val fileLength: Long = destinationFile.length()
                    // The cache check compares only lengths. A 5000-byte body against a 5000-byte
                    // file reports onSuccessful(5000) without reading the body. An unknown length
                    // is -1 in OkHttp and never matches, so the file is rewritten.
                    val isCache = bodyLength == fileLength
                    logd("bodyLength:$bodyLength", "PictureDetailViewModel")
                    logd("fileLength:$fileLength", "PictureDetailViewModel")
                    if (isCache) {
                        logd("已缓存", "PictureDetailViewModel")
                        progressListener.onSuccessful(fileLength)
                    } else {
                        logd("writeResponseBodyToDisk", "PictureDetailViewModel")
                        // A successful write raises no listener callback from this method.
                        if (!writeResponseBodyToDisk(responseBody, destinationFile)) { // 写入本地文件
                            destinationFile.delete()
                            progressListener.onFailure()
                        }
                    }
                } else {
                    logd("writeResponseBodyToDisk", "PictureDetailViewModel")
                    if (!writeResponseBodyToDisk(responseBody, destinationFile)) { // 写入本地文件
                        destinationFile.delete()
                        progressListener.onFailure()
                    }
                }
            } else {
                // Failure is reported for an unsuccessful response or missing body here, and for a
                // failed disk write above.
                progressListener.onFailure()
            }
        }
    }

}
