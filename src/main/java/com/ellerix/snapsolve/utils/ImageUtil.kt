/*
 * Provides helpers for three jobs: choosing a bitmap downsampling factor, converting EXIF
 * orientation into degrees, and copying image files into the shared MediaStore image collection.
 * Copied images are then either offered through a share chooser or confirmed with a success toast.
 * Both public save paths pass each file through saveImage29, which does its I/O on Dispatchers.IO
 * and returns null when the MediaStore insert fails. Callers drop those nulls and act only if at
 * least one URI was produced.
 */
package com.ellerix.snapsolve.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import com.ellerix.snapsolve.R
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.ext.resString
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtil {

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the requested
     * size, and options must already hold outWidth and outHeight. Example: a 4000x3000 image with
     * 1000x1000 requested gives halves of 2000x1500. A factor of 1 passes the check, but 2 gives
     * 1000x750, which fails on height, so the result is 2.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        val height = options.outHeight
        val width = options.outWidth

        // An image that already fits keeps a factor of 1, which means no downsampling.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Any value other than the three rotate constants, including flips and undefined orientation,
     * maps to 0.
     */
    fun exifToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Maps 1 to 1 and 2 to 3, and every other value, including 0, yields 0.
     */
    fun rotation(orientation: Int): Int {
        return when (orientation) {
            1 -> 1
            2 -> 3
            else -> 0
        }
    }

    /**
     * Inserts a new PNG entry, then streams the file into it in 1 KB chunks and returns the
     * inserted URI.
     */
    private suspend fun saveImage29(context: Context, file: File): Uri? {
        var uri: Uri? = null
        withContext(Dispatchers.IO) {
            val inputStream = FileInputStream(file)
            // Combining the time with the path hash keeps names distinct for different files saved
            // in the same millisecond, and the MIME type is PNG whatever the source format.
            val fileName =
                "SnapSolve_${System.currentTimeMillis()}_${file.absolutePath.hashCode()}.png"
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

            // A null insert leaves the IO block early, so uri stays null.
            val insertUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
                ?: return@withContext
            uri = insertUri
            logd("insertUri :  $fileName", "DrawRecordActivity")

            context.contentResolver.openOutputStream(insertUri).use { os ->
                inputStream.use { fis ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // The also call stores the read count in len before it is compared with -1,
                    // the end-of-stream marker.
                    while (fis.read(buf, 0, buf.size).also { len = it } != -1) {
                        os?.write(buf, 0, len)
                    }
                }
            }
        }
        return uri
    }

    /**
     * Returns false without launching anything when the list is null or empty or no file could be
     * inserted. Otherwise it opens a chooser with every inserted URI and returns true.
     */
    suspend fun shareImages(context: Context, files: List<File>?): Boolean {
        if (files.isNullOrEmpty()) {
            return false
        }
        val uris = ArrayList<Uri>()
        // Files are saved one after another, and failed inserts are skipped, so fewer URIs than
        // files may be shared.
        files.forEach { file ->
            val uri = saveImage29(context, file)
            uri?.let {
                uris.add(it)
            }
        }
        if (uris.isEmpty()) {
            return false
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.setType("image/*")
        val chooser = Intent.createChooser(intent, "Share images to..")
        // NEW_TASK lets startActivity work when the context is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return true
    }

    suspend fun saveImageToAlbum(context: Context, file: File) {
        saveImageToAlbum(context, mutableListOf<File>(file))
    }

    /**
     * A null list returns at once, and an empty list saves nothing and shows no toast.
     */
    suspend fun saveImageToAlbum(context: Context, files: List<File>?) {
        if (files == null) return
        withContext(Dispatchers.IO) {
            val uriSet = mutableListOf<Uri>()
            files.forEach { file ->
                val uri = saveImage29(context, file)
                uri?.let {
                    uriSet.add(it)
                }
            }
            if (uriSet.isNotEmpty()) {
                // The toast runs on the main thread and appears once for the whole batch.
                withContext(Dispatchers.Main) {
                    ToastUtils.toastSuccess(R.string.tip_save_success.resString())
                }
            }
        }
    }

}
