/*
 * Writes the given bytes to a uniquely named file in the app cache directory, then posts that file
 * to the policy's host as a multipart form built from the upload policy, via
 * AiFileHelper.repository. The cache file is deleted once that call returns. Returns the parsed
 * upload result, or null when the cache file is missing.
 */
package com.ellerix.chatart.ui.video.result.download

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun upLoadImageFile(
    fileName: String,
    fileByteArray: ByteArray,
    info: UploadPolicyBean
): UploadFileBean? {
    val randomNumber = IntRange(1000, 9999).random()
    // The name is the timestamp in milliseconds, a four-digit random number, then the last nine
    // characters of fileName. For example, "sunset.png" contributes "unset.png", so the extension
    // survives only if it fits in those nine characters.
    val newFileName = System.currentTimeMillis().toString() + randomNumber + fileName.takeLast(9)
    val fileChatArt = appCxt().getCacheDir().getPath() + "/" + newFileName
    val outputStream = FileOutputStream(fileChatArt)
    outputStream.write(fileByteArray)
    outputStream.close()

    val file = File(fileChatArt)
    val mimeType = AiFileHelper.getMimeTypeFromExt(file.extension)
    logd("UploadPolicyBean " + mimeType + " " + info + " file.name " + file.name + " " + newFileName, AiFileHelper.TAG)

    if (!file.exists()) {
        return null
    }

    var host = info.host
    // The object key is the policy directory followed by the generated name.
    var key = info.dir + newFileName

    val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("policy", info.policy)
        .addFormDataPart("signature", info.signature)
        .addFormDataPart("OSSAccessKeyId", info.accessid)
        .addFormDataPart("callback", info.callback)
        .addFormDataPart("key", key)
        .addFormDataPart(
            "file",
            file.name,
            file.asRequestBody(AiFileHelper.getMimeTypeFromExt(file.extension).toMediaTypeOrNull())
        )
        .build()

    val result = AiFileHelper.repository.aliUploadFile(host, requestBody)
    file.delete()
    logd("uploadResult " + result, AiFileHelper.TAG)
    return result

}
