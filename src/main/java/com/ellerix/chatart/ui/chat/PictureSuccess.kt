/*
 * Chat file state for a picture, with its file id, path and optional local path.
 */
package com.ellerix.chatart.ui.chat

data class PictureSuccess(
    val fileId: Int,
    val path: String,
    val localPath: String = "",
) : ChatFileState()
