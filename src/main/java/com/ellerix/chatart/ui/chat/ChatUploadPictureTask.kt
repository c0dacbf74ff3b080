/*
 * Uploads a picture and moves the view model's chat file state from loading to success or failure,
 * or straight to editing when the upload is skipped. An outcome is applied only while the state
 * still shows loading for this same path, so a later change is not overwritten.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException

import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class ChatUploadPictureTask(
    private val picturePath: String,
    private val urlId: Int,
    private val viewModel: ChatViewModel,
    private val noUpload: Boolean
) {
    suspend fun uploadPicture() {
        logd("picturePath $picturePath urlId $urlId",viewModel.TAG)
        //跳过上传，直接设置为编辑图片状态
        if (noUpload){
            viewModel.setChatFileState(ChatEditImage(picturePath, urlId))
            return
        }

        val path = picturePath
        try {
            // Marks this path as loading, which the checks below compare against.
            viewModel.setChatFileState(ChatFileLoad(path, 1))
            val file = File(path)

            val uploadResult=viewModel.upLoadPicture(file)
            logd("uploadResult $uploadResult", viewModel.TAG)
            if (viewModel.chatFileState.value is ChatFileLoad
                && (viewModel.chatFileState.value as ChatFileLoad).path == path) {
                viewModel.setChatFileState(PictureSuccess(uploadResult.urlId, uploadResult.url, path)
                )
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of reporting a
            // failure.
            if (e is CancellationException) throw e
            val current = viewModel.chatFileState.value
            if (current !is ChatFileLoad || current.path != path) return
            val failMessage = resString(R.string.text_something_wrong)
            viewModel. _chatState.value = ChatState.ChatFail(failMessage, 0)
            // An API error with a non-empty message shows that message, and anything else gets the
            // generic text.
            val message = if (e is ApiException) {
                e.message?.takeIf { it.isNotEmpty() } ?: failMessage
            } else {
                failMessage
            }
            viewModel.setChatFileState(ChatFailFail(message, 1))
        }
    }
}
