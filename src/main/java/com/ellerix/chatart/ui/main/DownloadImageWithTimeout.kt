/*
 * Downloads an image URL into Glide's disk cache and returns the cached file wrapped in a Result.
 * Timeouts, load errors and empty files become failures instead of being thrown.
 */
package com.ellerix.chatart.ui.main

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ellerix.core.ext.appCxt
import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * 下载图片（带超时）
 */
suspend fun downloadImageWithTimeout(url: String): Result<File> {
    return try {
        // get waits at most 15 seconds. Int.MIN_VALUE for both sizes equals Glide's original-size
        // value, so the file is fetched without resizing.
        val file = Glide.with(appCxt())
            .downloadOnly()
            .load(url)
            .listener(GlideLoggingListener(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
            .get(15, TimeUnit.SECONDS)

        // A missing or zero-byte file counts as a failure, not a success.
        if (file.exists() && file.length() > 0) {
            Log.d("FileInfo", "文件大小: ${file.length()} bytes, 路径: ${file.absolutePath}")
            Result.success(file)
        } else {
            Result.failure(RuntimeException("下载的文件为空"))
        }
    } catch (e: TimeoutException) {
        Log.e("Download", "下载超时: $url")
        Result.failure(RuntimeException("下载超时，请检查网络"))
    } catch (e: ExecutionException) {
        // Glide wraps load errors in ExecutionException, so the cause is unwrapped for callers;
        // the wrapper itself is used when the cause is null.
        val error = e.cause ?: e
        Log.e("Download", "执行异常: ${error.javaClass.simpleName} - ${error.message}")
        error.printStackTrace()
        Result.failure(error)
    } catch (e: Exception) {
        Log.e("Download", "未知异常: ${e.message}", e)
        Result.failure(e)
    }
}
