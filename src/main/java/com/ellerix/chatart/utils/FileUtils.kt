/*
 * Wraps content-resolver and java.io work: copying a content URI into a cache file, reading a
 * URI's size, deleting paths and resolving a media URI to a file path. Each function stands alone
 * and none of them share state.
 */
package com.ellerix.chatart.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.ellerix.core.utils.ActivityUtil
import java.io.File

object FileUtils {
    fun copyVideoToCache(context: Context, uri: Uri, name: String = "video_temp.mp4"): File {
        // The external cache is preferred, and the internal cache is used when external storage is
        // unavailable. Any earlier copy with the same name is deleted first. If the stream cannot
        // be opened, the returned file is never created.
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        val target = File(cacheDir, name)
        if (target.exists()) target.delete()
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
        return target
    }

    fun getFileSize(context: Context, uri: Uri): Long {
        val resolver = context.contentResolver

        // The provider's SIZE column is tried first. A missing column, an empty cursor or a size
        // of zero falls through to the descriptor's statSize.
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (columnIndex != -1 && cursor.moveToFirst()) {
                val size = cursor.getLong(columnIndex)
                if (size > 0) {
                    return size
                }
            }
        }
        try {
            resolver.openFileDescriptor(uri, "r")?.use { pfd ->
                val fileSize = pfd.statSize
                // Sizes that are not positive map to -1, so an empty file reports -1 rather than
                // 0.
                return if (fileSize > 0) fileSize else -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return -1
    }

    fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    fun deleteDir(dirPath: String) {
        val file = File(dirPath)
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    fun exists(filePath: String) = File(filePath).exists()

    fun uri2FilePath(uri: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // This needs a current top activity. A provider without the DATA column, an empty result
        // or a null path gives an empty path.
        val actualImageCursor: Cursor? = ActivityUtil.topActivity.managedQuery(uri, proj, null, null, null)
        val actualImageColumnIndex: Int =
            actualImageCursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
        if (actualImageCursor == null || actualImageColumnIndex < 0 || !actualImageCursor.moveToFirst()) return ""
        return actualImageCursor.getString(actualImageColumnIndex) ?: ""
    }

    fun uri2File(uri: Uri): File {
        return File(uri2FilePath(uri))
    }


}
