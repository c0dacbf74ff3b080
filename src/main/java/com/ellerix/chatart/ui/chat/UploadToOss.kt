/*
 * Builds a multipart form from the upload policy fields, the key and the file, and posts it to the
 * policy host with repository.aliUploadFile. It then deletes the temp file and resumes the
 * continuation with the repository's result. If aliUploadFile throws, the delete and the resume
 * are both skipped.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.core.ext.logd
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun ChatViewModel.uploadToOss(
    urlPath: String,
    file: File,
    it: CancellableContinuation<UploadFileBean?>,
    uploadPolicyBean: UploadPolicyBean,
    key: String,
) {
    val uploadRequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("policy", uploadPolicyBean.policy)
        .addFormDataPart("signature", uploadPolicyBean.signature)
        .addFormDataPart("OSSAccessKeyId", uploadPolicyBean.accessid)
        .addFormDataPart("callback", uploadPolicyBean.callback)
        .addFormDataPart("key", key)
        .addFormDataPart(
            "file",
            file.name,
            file.asRequestBody("application/pdf".toMediaTypeOrNull())
        )
        .build()

    val uploadResult = repository.aliUploadFile(urlPath, uploadRequestBody)
    file.delete()
    logd("uploadResult $uploadResult", TAG)
    it.resume(uploadResult)
}
