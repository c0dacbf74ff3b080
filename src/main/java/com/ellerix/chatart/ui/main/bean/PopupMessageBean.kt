/*
 * Models a popup message response read from JSON by Gson: an optional list of items plus the
 * popup's type and id. Each Item holds display text, media URLs, cost and video-generation
 * settings, and can turn those settings into a VideoPromptBean. @Keep stops code shrinking from
 * removing or renaming these classes and fields, which the SerializedName mapping relies on.
 */
package com.ellerix.chatart.ui.main.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.video.create.bean.VideoPromptBean

/**
 * All three top-level fields are nullable, so callers must handle a missing list, type or id.
 */
@Keep
data class PopupMessageBean(
    @SerializedName("list")
    val list: List<Item>?,
    @SerializedName("pop_type")
    val popType: String?,
    @SerializedName("pop_id")
    val popId: Int?
) {
    /**
     * Gson does not enforce Kotlin nullability, so fields declared non-null here can still be null
     * if the JSON omits them. quality and duration have no SerializedName and map to JSON keys of
     * the same name.
     */
    @Keep
    data class Item(
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("class_id")
        val classId: Int,
        @SerializedName("config_type")
        val configType: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("content_ga")
        val contentGa: String,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("detail_first_frame_url")
        val detailFirstFrameUrl: String,
        @SerializedName("detail_url")
        val detailUrl: String,
        @SerializedName("feature_id")
        val featureId: Int,
        @SerializedName("feature_type")
        val featureType: Int,
        @SerializedName("icon_first_frame_url")
        val iconFirstFrameUrl: String,
        @SerializedName("icon_src")
        val iconSrc: String,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("image_num")
        val imageNum: Int,
        @SerializedName("is_vip")
        val isVip: Int,
        @SerializedName("model_code")
        val modelCode: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("parent_id")
        val parentId: Int,
        @SerializedName("point_action")
        val pointAction: String,
        @SerializedName("points_num")
        val pointsNum: Int,
        @SerializedName("pop_img")
        val popImg: String,
        @SerializedName("pop_mp4")
        val popMp4: String,
        @SerializedName("prompt")
        val prompt: String?,
        @SerializedName("ref_img_url")
        val refImgUrl: String?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("template_id")
        val templateId: Int,
        @SerializedName("video_id")
        val videoId: Int,
        @SerializedName("video_ratio")
        val videoRatio: VideoRatio,
        @SerializedName("video_type")
        val videoType: Int,
        @SerializedName("pop_title")
        val popTitle: String?,
        @SerializedName("ref_img_urls")
        val refImgUrls: List<String>,
        val quality: String,
        val duration: Int,
        @SerializedName("tool_model")
        val toolModel: String
    ) {

        // Builds a prompt from the item's generation fields. A null prompt or model code becomes
        // an empty string, and the other values pass through unchanged. For example, prompt null
        // and modelCode "m1" give prompt "" and modelCode "m1".
        fun toVideoPromptBean(): VideoPromptBean {
            // The local val is not in scope inside its own initializer, so prompt on the right
            // still reads the Item property.
            val prompt = VideoPromptBean(
                prompt = prompt ?: "",
                quality = quality,
                duration = duration,
                modelCode = modelCode ?: "",
                refImgUrls = refImgUrls,
            )
            return prompt
        }

        // Nested width/height object for the video; toVideoPromptBean does not copy it.
        @Keep
        data class VideoRatio(
            @SerializedName("height")
            val height: Int,
            @SerializedName("width")
            val width: Int
        )
    }
}
