/*
 * Writes the bitmap as a full-quality JPEG into the app cache, then hands that path back to the
 * calling activity as a RESULT_OK extra under "PHOTO_PATH" and finishes it.
 */
package com.ellerix.snapsolve.ui.take

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.uicore.ext.logd
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ConfirmImageTask(private val bitmap: Bitmap, private val activity: TakePhotoActivity) {

    fun execute() {
        // The file name uses the bitmap's hash code, so bitmaps with equal hash codes share one
        // file and the later one overwrites it.
        val filePath = SnapSolveApp.app.cacheDir.absolutePath + File.separator + "SnapSolve_${bitmap.hashCode()}.jpg"
        try {
            val file = File(filePath)
            val outStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            logd("saveImage finally $filePath")
        }
        val intent = Intent()
        intent.putExtra("PHOTO_PATH", filePath)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
