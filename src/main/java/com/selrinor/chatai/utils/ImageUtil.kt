/*
 * Copies image files into the shared MediaStore image collection on the IO dispatcher, and can
 * offer the resulting content Uris to a system share chooser. saveImage29 does the per-file work,
 * and saveImageToAlbum and shareImages call it once per file in list order.
 */
package com.selrinor.chatai.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.selrinor.chatai.ext.logd
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Image Utils
// ############################################################################

object ImageUtil {
    /**
     * 保存图片至本地相册
     */
    suspend fun saveImage29(context: Context, file: File): Uri? {
        // Stays null when the MediaStore insert fails, which is how callers detect a file that was
        // not saved.
        var insertUri: Uri? = null
        withContext(Dispatchers.IO) {
            val input = FileInputStream(file)
            // A negative path hash keeps its minus sign, e.g. ChatArt_<millis>_-42.png.
            val fileName = "ChatArt_${System.currentTimeMillis()}_${file.absolutePath.hashCode()}.png"
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@withContext
            insertUri = uri
            logd("insertUri :  $fileName","DrawRecordActivity")

            // If openOutputStream returns null, the input is still read to the end but nothing is
            // written, and the inserted Uri is still returned.
            val outputStream = context.contentResolver.openOutputStream(uri)
            outputStream.use {
                input.use {
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (input.read(buffer, 0, buffer.size).also { length = it } != -1) {
                        outputStream?.write(buffer, 0, length)
                    }
                }
            }
        }
        return insertUri
    }

    suspend fun saveImageToAlbum(context: Context, files: List<File>?) {
        if (files == null) {
            return
        }
        withContext(Dispatchers.IO) {
            for (file in files) {
                // The returned Uris are discarded, and an empty list does no work.
                saveImage29(context, file)
            }
        }
    }

    suspend fun shareImages(context: Context, files: List<File>?): Boolean {
        if (files.isNullOrEmpty()) {
            return false
        }
        val imageUris = ArrayList<Uri>()
        for (file in files) {
            val uri = saveImage29(context, file)
            if (uri != null) {
                imageUris.add(uri)
            }
        }
        // Example: with three files where one insert fails, two Uris are shared; this returns
        // false only when every insert fails.
        if (imageUris.isEmpty()) {
            return false
        }
        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
            type = "image/*"
        }
        val chooserIntent = Intent.createChooser(intent, "Share images to..")
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // needs a new task.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)

        return true
    }
}
