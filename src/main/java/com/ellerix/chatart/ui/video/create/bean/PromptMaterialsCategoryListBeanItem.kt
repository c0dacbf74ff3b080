/*
 * Holds one category of prompt materials as Gson parses it. The category carries an id, titles, a
 * material count and a list of Data entries. Each entry has prompt text, icon URLs, a sort value,
 * a video id and a VideoRatio.
 */
package com.ellerix.chatart.ui.video.create.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PromptMaterialsCategoryListBeanItem(
    @SerializedName("class_id")
    val classId: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("material_count")
    val materialCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_ga")
    val titleGa: String
) {
    /**
     * One material entry; its classId field sits alongside the classId of the enclosing category.
     */
    @Keep
    data class Data(
        @SerializedName("class_id")
        val classId: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("content_ga")
        val contentGa: String,
        @SerializedName("icon_first_frame_url")
        val iconFirstFrameUrl: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("video_id")
        val videoId: Int,
        @SerializedName("video_ratio")
        val videoRatio: VideoRatio
    )

    /**
     * Width and height are kept exactly as they arrive in the JSON, and no code here reduces them
     * to a ratio.
     */
    @Keep
    data class VideoRatio(
        @SerializedName("height")
        val height: Int,
        @SerializedName("width")
        val width: Int
    )
}
