/*
 * Gson model of a generated video, holding its url, a thumbnail url and a type string.
 */
package com.ellerix.chatart.ui.video.create.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateVideoInfoBean(
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
)
