/*
 * Request listener that logs the outcome of one Glide download. Failures log the URL, the model
 * and the root causes, and successes log the data source.
 */
package com.ellerix.chatart.ui.main

import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * 记录 Glide 下载结果的监听器
 */
class GlideLoggingListener(private val url: String) : RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("GlideError", "=== GLIDE 加载失败详情 ===")
        Log.e("GlideError", "URL: $url")
        Log.e("GlideError", "模型: $model")
        e?.logRootCauses("GlideError")
        e?.printStackTrace()
        Log.e("GlideError", "=== 错误详情结束 ===")
        // Returning false in both callbacks lets Glide go on with its normal failure or success
        // handling, so the caller's future still completes.
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("GlideSuccess", "加载成功，数据源: $dataSource")
        return false
    }
}
