/*
 * Holds an uploaded file's URL and its numeric id, read from file_id.
 */
package com.ellerix.chatart.ui.chat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UploadFileBean(
    val url: String,
    @SerializedName("file_id")
    val fileId: Int,
)
