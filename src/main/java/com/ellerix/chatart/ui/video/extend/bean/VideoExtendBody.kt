/*
 * Gson payload whose ids serialize under image_ids, beside prompt and duration.
 */
package com.ellerix.chatart.ui.video.extend.bean

import com.google.gson.annotations.SerializedName

data class VideoExtendBody(
    @SerializedName("image_ids")
    val ids: List<Int>,
    val prompt: String,
    val duration: Int,
)
