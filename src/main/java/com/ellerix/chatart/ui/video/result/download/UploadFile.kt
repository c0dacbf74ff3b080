/*
 * Uploads bytes as a multipart form: they are written to a prefixed cache file, which becomes the
 * file part next to the policy fields from UploadPolicyBean, is sent through
 * AiFileHelper.repository to info.host, then deleted.
 */
package com.ellerix.chatart.ui.video.result.download

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadFile(
    fileName: String,
    fileByteArray: ByteArray,
    info: UploadPolicyBean,
    isImage: Boolean,
): UploadFileBean? = withContext(Dispatchers.IO) {
    // Prefixing the current millis keeps names apart across calls: at clock 1000, a.mp4 becomes
    // 1000a.mp4.
    val newFileName = "${System.currentTimeMillis()}$fileName"
    val newFilePath = appCxt().cacheDir.path + "/" + newFileName

    // Write the bytes to a temporary cache file that is sent as the form's file part
    val outputStream = FileOutputStream(newFilePath)
    outputStream.write(fileByteArray)
    outputStream.close()

    logd("UploadPolicyBean $info", AiFileHelper.TAG)

    val file = File(newFilePath)

    // Returns null without contacting the server when the cache file is absent.
    if (!file.exists()) return@withContext null

    val baseUrl = info.host

    // dir is used as given, so with dir uploads/ the key is uploads/1000a.mp4.
    val uploadPath = "${info.dir}$newFileName"

    val multipartBody: MultipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("policy", info.policy)
        .addFormDataPart("signature", info.signature)
        .addFormDataPart("OSSAccessKeyId", info.accessid)
        .addFormDataPart("callback", info.callback)
        .addFormDataPart("key", uploadPath)
        .addFormDataPart("file", file.name, if (isImage) file.asRequestBody("image/jpeg".toMediaTypeOrNull()) else file.asRequestBody("mp4/*".toMediaTypeOrNull()))
        .build()

    val uploadResult = AiFileHelper.repository.aliUploadFile(baseUrl, multipartBody)

    // The temporary file is deleted once the upload call returns, whatever its result.
    file.delete()

    logd("uploadResult ${uploadResult?.url}", AiFileHelper.TAG)
    uploadResult
}
