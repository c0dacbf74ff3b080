/*
 * Wraps java.io.File existence checks and deletion, and resolves a content Uri to a file path
 * through a MediaStore query run on the top activity.
 */
package com.selrinor.chatai.utils

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUtils {

    fun deleteDir(dirPath: String) {
        val file = File(dirPath)
        if (file.exists()) {
           file.deleteRecursively()
        }
    }

    fun exists(filePath: String) : Boolean{
        return File(filePath).exists()
    }

    fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    fun uri2File(uri: Uri): File{
        return File(uri2FilePath(uri))
    }

    fun uri2FilePath(uri:Uri): String{
        val activity = ActivityUtil.getTopActivity()
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val out: Cursor? = activity.managedQuery(uri, proj, null, null, null)
        val index: Int = out?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
        // A null cursor, a missing DATA column or an empty result all give an empty path, so
        // uri2File then returns File("").
        if (out == null || index < 0 || !out.moveToFirst()) return ""
        val picPath = out.getString(index) ?: ""
        return picPath
    }

}
