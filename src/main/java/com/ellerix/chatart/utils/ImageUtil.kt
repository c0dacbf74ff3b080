/*
 * Image helpers: a power-of-two downsampling factor for bitmap decoding, EXIF orientation to
 * rotation degrees, and copying local files into the shared MediaStore images collection. Saving
 * and sharing both go through saveImage29, which inserts a new MediaStore row and streams the
 * file's bytes into it on the IO dispatcher. Sharing sends the returned content uris to a chooser,
 * while saving to the album discards them.
 */
package com.ellerix.chatart.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import com.ellerix.core.ext.logd
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtil {

    /**
     * Doubles the factor while the halved size divided by it still meets both requested sizes.
     * Example: 4000x3000 with a 1000x1000 request gives halves 2000x1500; factor 1 passes, factor
     * 2 gives 1000x750, which fails on height, so 2 is returned. The options must already hold
     * outWidth and outHeight.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Flipped, transposed, transverse and undefined orientations all map to 0.
     */
    fun exifToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    // Copies the file into the MediaStore images collection; returns the inserted uri, or null if the insert failed.
    private suspend fun saveImage29(context: Context, file: File): Uri? {
        var uri: Uri? = null
        withContext(Dispatchers.IO) {
            val inputStream = FileInputStream(file)

            // Timestamp plus path hash keeps names apart across calls; the MIME type is PNG
            // whatever the source bytes are.
            val fileName = "ChatArt_${System.currentTimeMillis()}_${file.absolutePath.hashCode()}.png"

            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }

            // A null insert leaves the IO block early, so uri stays null and callers skip this
            // file.
            val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@withContext
            uri = insertUri
            logd("insertUri :  $fileName", "DrawRecordActivity")
            val outputStream = context.contentResolver.openOutputStream(insertUri)
            outputStream.use { output ->
                inputStream.use { input ->
                    val bytes = ByteArray(1024)
                    while (true) {
                        val read = input.read(bytes, 0, bytes.size)
                        if (read == -1) {
                            break
                        }
                        output?.write(bytes, 0, read)
                    }
                }
            }
        }
        return uri
    }

    suspend fun saveImageToAlbum(context: Context, file: File) {
        saveImageToAlbum(context, mutableListOf(file))
    }

    /**
     * Returns false when the list is null or empty, or when no file could be inserted.
     */
    suspend fun shareImages(context: Context, files: List<File>?): Boolean {
        if (files.isNullOrEmpty()) {
            return false
        }
        val imageUriList = ArrayList<Uri>()
        for (file in files) {
            val uri = saveImage29(context,file)
            if (uri != null) {
                imageUriList.add(uri)
            }
        }
        if (imageUriList.isEmpty()) {
            return false
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList)
        intent.type = "image/*"
        val createChooser = Intent.createChooser(intent, "Share images to..")
        // Needed when the context is not an Activity.
        createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(createChooser)
        return true
    }


    suspend fun saveImageToAlbum(context: Context, files: List<File>?) {
        if (files == null) {
            return
        }
        withContext(Dispatchers.IO) {
            for (file in files) {
                saveImage29(context, file)
            }
        }
    }
}
