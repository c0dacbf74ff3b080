/*
 * Uploads an existing file under a caller-chosen name, using the same upload-policy form fields,
 * and returns the repository result, or null when the file is absent. Unlike the byte-array
 * variant, it neither copies nor deletes the file.
 */
package com.ellerix.chatart.ui.video.result.download

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.logd

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadFileStream(
    file: File,
    info: UploadPolicyBean,
    newFileName: String
): UploadFileBean? {
    if (!file.exists()) {
        return null
    }

    var host = info.host
    var key = info.dir + newFileName

    // The content type is always video/mp4, whatever the file's extension, and newFileName serves
    // as both the part filename and the key suffix.
    val mediaType:MediaType? = "video/mp4".toMediaTypeOrNull()
    val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("policy", info.policy)
        .addFormDataPart("signature", info.signature)
        .addFormDataPart("OSSAccessKeyId", info.accessid)
        .addFormDataPart("callback", info.callback)
        .addFormDataPart("key", key)
        .addFormDataPart("file", newFileName, file.asRequestBody(mediaType))
        .build()
    var result = AiFileHelper.repository.aliUploadFile(host, requestBody)
    logd("uploadResult " + newFileName + " " + result, AiFileHelper.TAG)
    return result
}
