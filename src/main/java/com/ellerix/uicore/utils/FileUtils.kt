/*
 * Helpers for app files: they find or create the voice folder in internal storage and turn a
 * content Uri into a file path through the media DATA column. They also guess an image or video
 * type from a file name and delete files. The Uri lookup runs its query through the current top
 * activity.
 */
package com.ellerix.uicore.utils

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.ellerix.uicore.UiCoreApp
import java.io.File
import java.net.URLConnection

object FileUtils {
    private const val VOICE_DIR = "voice"
    fun getVoiceDir(): String {
        // The folder sits under the app's internal files directory. mkdir creates only this last
        // level, which is enough because filesDir already exists.
        val dir = "${UiCoreApp.appCxt.filesDir.absolutePath}/$VOICE_DIR"
        val file = File(dir)
        if (!file.exists()) {
            file.mkdir()
        }
        return dir
    }

    fun uri2File(uri: Uri): File {
        return File(uri2FilePath(uri))
    }

    fun uri2FilePath(uri: Uri): String {
        val filePath: String?
        val columnProject = arrayOf(MediaStore.Images.Media.DATA)
        val mCursor: Cursor? = ActivityUtil.getTopActivity()
            .managedQuery(uri, columnProject, null, null, null);
        val columnIndex = mCursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
        // A provider without the DATA column, an empty result or a null path gives an empty path.
        if (mCursor == null || columnIndex < 0 || !mCursor.moveToFirst()) return ""
        filePath = mCursor.getString(columnIndex)
        return filePath ?: ""
    }

    /**
     **  是否是视频文件
     */
    fun isVideoFile(path: String?): Boolean {
        // The type comes only from the name's extension, not the file content. An unknown
        // extension gives a null type and therefore false.
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    fun deleteFile(filePath:String){
        val file = File(filePath)
        // A missing file is left alone, so calling this twice does no harm.
        if(file.exists()){
            file.delete()
        }
    }

    fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }
}
