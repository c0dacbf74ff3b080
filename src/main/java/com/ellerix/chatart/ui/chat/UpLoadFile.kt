/*
 * Writes the bytes to a cache file on the IO dispatcher, then uploads it through uploadToOss. The
 * caller's continuation is resumed here with null only if the file is missing after the write;
 * otherwise uploadToOss resumes it.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上传文件
 */

internal suspend fun ChatViewModel.upLoadFile(
    fileName: String,
    uploadPolicyBean: UploadPolicyBean,
    cancellableContinuation: CancellableContinuation<UploadFileBean?>,
    fileByteArray: ByteArray,
) {
    // The current millisecond time is prefixed to the name, so "a.pdf" at time 123 becomes
    // "123a.pdf".
    val fileFullName = System.currentTimeMillis().toString() + fileName
    val basePath = appCxt().cacheDir.path
    val tempFilePath = "$basePath/$fileFullName"
    withContext(Dispatchers.IO) {
        writeTempFile(tempFilePath, fileByteArray)
    }
    logd("UploadPolicyBean $uploadPolicyBean", TAG)
    // 执行上传
    val file = File(tempFilePath)
    if (!file.exists()) {
        cancellableContinuation.resume(null)
        return
    }
    val urlPath = uploadPolicyBean.host
    // 上传文件的路径 目录路径 + 文件名
    val key = uploadPolicyBean.dir + fileFullName
    withContext(Dispatchers.IO) {
        uploadToOss(urlPath, file, cancellableContinuation, uploadPolicyBean, key)
    }
}
