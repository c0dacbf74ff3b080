/*
 * Holds one collected video's details as Gson reads them from JSON. SerializedName links
 * snake_case keys to camelCase properties, while class_id and sort match their keys unchanged.
 * CollectVideoFragment reads these fields to open the video page.
 */
package com.ellerix.chatart.ui.collect.video

import com.google.gson.annotations.SerializedName

/**
 * Gson creates instances without calling this constructor, so a key missing from the JSON leaves
 * its property null or 0 despite the non-null type.
 */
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
