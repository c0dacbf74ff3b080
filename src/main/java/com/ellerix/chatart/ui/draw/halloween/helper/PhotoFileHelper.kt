/*
 * Helpers that move image data between bitmaps, content URIs, byte arrays and files in the app's
 * cache directories. The suspend functions do their stream work on Dispatchers.IO. They return
 * null or an empty string when the input is null or the resolver gives no stream. getPhotoFileUri
 * is synchronous and only prepares a target path and a shareable URI for a camera capture.
 */
package com.ellerix.chatart.ui.draw.halloween.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.ui.draw.halloween.bean.SelectImageInfoBean
import com.ellerix.core.ext.appCxt
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bitmap转文件
 */
suspend fun bitmapToFile(context: Context, bitmap: Bitmap?): File? {
    if (null == bitmap) return null
    return withContext(Dispatchers.IO) {
        // The name is built from the current time in milliseconds, and the file goes straight into
        // the given context's cache directory.
        val path = "halloween_${System.currentTimeMillis()}.jpeg"
        val concatPath = "${context.cacheDir.path}/$path"
        val file = File(concatPath)
        // use flushes and closes the stream before the file is returned; quality 100 is the
        // highest JPEG setting.
        BufferedOutputStream(file.outputStream()).use { out ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG, 100, out
            )
        }
        file
    }
}

/**
 * uri转byteArray
 */
suspend fun getByteArrayByUri(context: Context, uri: Uri?): ByteArray? {
    if (null == uri) return null
    return withContext(Dispatchers.IO) {
        val contentResolver = context.contentResolver ?: return@withContext null
        val openInputStream = contentResolver.openInputStream(uri)
        // A null stream yields null; otherwise the whole content is read into memory and the
        // stream is closed.
        openInputStream?.use {
            it.readBytes()
        }
    }
}

/**
 * 拍照前，创建并获取指定文件路径
 * */
fun getPhotoFileUri(context: Context): SelectImageInfoBean? {
    val path = context.externalCacheDir?.path
    val tempDir = File(path, "picture")
    tempDir.mkdirs()
    val tempFile = File(
        tempDir,
        "halloween_takeImage${
            System.currentTimeMillis() / 1000
        }.png"
    )
    // The authority must match a FileProvider declared as appId plus ".fileProvider" for the URI
    // to resolve to tempFile.
    val photoUri = FileProvider.getUriForFile(
        appCxt(),
        "${ChatArtApp.appId}.fileProvider",
        tempFile
    )

    return SelectImageInfoBean(uri = photoUri, filePath = tempFile.path)
}


/**
 * uri转文件
 */
suspend fun uriToFile(context: Context, uri: Uri?): String {
    // Every failure path returns an empty string rather than null, so callers test for emptiness.
    if (null == uri) return ""
    return withContext(Dispatchers.IO) {
        val contentResolver = context.contentResolver ?: return@withContext ""
        val openInputStream = contentResolver.openInputStream(uri) ?: return@withContext ""
        openInputStream.use {
            val byteArray = it.readBytes()
            val fileName = "halloween_${System.currentTimeMillis()}.png"
            // The copy goes to appCxt()'s cache directory, not the cache directory of the context
            // that was passed in.
            val filePath = appCxt().cacheDir.path + "/" + fileName
            var byteStream: FileOutputStream? = null
            byteStream = FileOutputStream(filePath)
            byteStream.use {
                it.write(byteArray)
            }
            return@withContext filePath
        }
    }
}
