/*
 * Gson-mapped record describing one video entry. Each SerializedName annotation maps a snake_case
 * JSON key onto a camelCase property, while class_id, content and sort rely on their property
 * names matching the keys. Flags such as isVip are kept as Int rather than Boolean.
 */
package com.ellerix.chatart.ui.video.history.recently

import com.google.gson.annotations.SerializedName

data class Detail(
    val class_id: Int,
    @SerializedName("config_type")
    val configType: Int,
    val content: String,
    @SerializedName("content_ga")
    val contentGa: String,
    @SerializedName("detail_first_frame_url")
    val detailFirstFrameUrl: String,
    @SerializedName("detail_url")
    val detailUrl: String,
    @SerializedName("icon_first_frame_url")
    val iconFirstFrameUrl: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("image_num")
    val imageNum: Int,
    @SerializedName("is_vip")
    val isVip: Int,
    @SerializedName("points_num")
    val pointsNum: Int,
    val sort: Int,
    @SerializedName("video_id")
    val videoId: Int,
    @SerializedName("video_ratio")
    val videoRatio: VideoRatio,
    @SerializedName("video_type")
    val videoType: Int
)
