/*
 * Writes image bytes to a timestamped cache file and posts it as a multipart form with the fields
 * from UploadPolicyBean. It then completes the given continuation with the repository's result.
 * Disk writing and the network call both run on Dispatchers.IO, and the caller waits on the
 * continuation until it receives null or the uploaded bean.
 */
package com.ellerix.chatart.ui.draw.halloween

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun HalloweenViewModel.uploadFileWork(
    fileName: String,
    info: UploadPolicyBean,
    result: CancellableContinuation<UploadFileBean?>,
    fileByteArray: ByteArray,
) {

    // Prefixing the current milliseconds keeps repeated uploads of the same name apart, e.g. 1234
    // and a.jpg give 1234a.jpg.
    val newFileName = System.currentTimeMillis().toString() + fileName
    val imagePath = appCxt().cacheDir.path + "/" + newFileName

    withContext(Dispatchers.IO) {
        writeFileBytes(imagePath, fileByteArray)
    }
    logd("UploadPolicyBean $info", TAG)

    val imageFile = File(imagePath)
    // If the write left no file, the caller gets null and no request is sent.
    if (imageFile.exists().not()) {
        result.resume(null)
        return
    }

    val host = info.host
    // The object key joins the policy's dir with the local name, e.g. dir img/ gives
    // img/1234a.jpg.
    val fileKey = info.dir + newFileName

    withContext(Dispatchers.IO) {

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        builder.addFormDataPart("policy", info.policy)
        builder.addFormDataPart("signature", info.signature)
        builder.addFormDataPart("OSSAccessKeyId", info.accessid)
        builder.addFormDataPart("callback", info.callback)
        builder.addFormDataPart("key", fileKey)

        builder.addFormDataPart(
            "file",
            imageFile.name,
            imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        val requestBody = builder.build()

        val uploadFileBean = repository.aliUploadFile(host, requestBody)

        // The cache copy is removed once the request returns, before the continuation is resumed.
        imageFile.delete()

        logd("uploadResult $uploadFileBean", TAG)

        result.resume(uploadFileBean)
    }
}
