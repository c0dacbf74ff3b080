/*
 * Paging request body; Gson writes type as usage_type and defaults it to 1.
 */
package com.ellerix.chatart.ui.video.history.recently

import com.google.gson.annotations.SerializedName

data class VideoRecordBody(
    val page: Int,
    val limit: Int,
    @SerializedName("usage_type")
    val type: Int = 1
)
