/*
 * Locates Glide's disk cache. One function gives the cache directory path and the other gives the
 * file name Glide uses for a URL, so together they give the path of the cached file.
 */
package com.ellerix.chatart.utils

import android.util.Log
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.Util
import com.ellerix.chatart.ChatArtApp
import java.io.File
import java.security.MessageDigest

object GlideUtil {

    fun getGlideCacheDirPath(): String? {
        val appCacheDir = ChatArtApp.app.applicationContext.cacheDir
        val cacheDir = if (appCacheDir != null) {
            val dir = File(appCacheDir, "image_manager_disk_cache")
            // Creates the directory if needed. Returns null when the app cache is missing or
            // creation fails.
            if (dir.isDirectory || dir.mkdirs()) {
                dir
            } else {
                null
            }
        } else {
            if (Log.isLoggable("Glide", Log.ERROR)) {
                Log.e("Glide", "default disk cache dir is null")
            }
            null
        }
        return cacheDir?.absolutePath
    }


    /**
     * 计算 Glide 磁盘缓存中该 url 对应的文件名
     */
    fun glide4Safekey(url: String): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            GlideUrl(url).updateDiskCacheKey(digest)
            val safeKey = Util.sha256BytesToHex(digest.digest())
            // Hashing goes through GlideUrl so the key matches Glide's own. Any exception yields
            // null.
            return "$safeKey.0"
        } catch (e: Exception) {
            return null
        }
    }
}
