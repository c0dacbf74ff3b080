/*
 * Finds the image_manager_disk_cache folder under the app's cache directory and creates it if
 * needed. It also derives a string key from a URL through a SHA-256 digest.
 */
package com.selrinor.chatai.utils

import android.util.Log
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.Util
import com.selrinor.chatai.App
import java.io.File
import java.security.MessageDigest

object GlideUtil {

    fun getGlideCacheDirPath(): String? {
        val diskCacheDir = App.appCxt.getCacheDir()
        var result: File? = null
        if (null != diskCacheDir) {
            result = File(diskCacheDir, "image_manager_disk_cache")
            // Gives null when the folder is neither an existing directory nor creatable.
            if (!result.isDirectory() && !result.mkdirs()) {
                result = null
            }
        } else if (Log.isLoggable("Glide", Log.ERROR)) {
            Log.e("Glide", "default disk cache dir is null")
        }
        return if (result == null) null else result.getAbsolutePath()
    }


    fun glide4Safekey(url: String): String? {
        try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            GlideUrl(url).b(messageDigest)
            return Util.h(messageDigest.digest()).toString() + ".0"
        } catch (e: Exception) {
        }
        // Any exception while building the key is swallowed, so callers must handle null.
        return null
    }


}
