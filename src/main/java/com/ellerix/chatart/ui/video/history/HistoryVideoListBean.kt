/*
 * Describes the JSON of one page of video history records so that Gson can map it onto Kotlin
 * objects. The outer class carries the paging counters and a list of Data records. Each record
 * nests its picture entries, its template material (with an aspect ratio), and the user's input
 * parameters, which reuse the DrawRecord type. Most fields are read-only after parsing. The
 * drawing and failure flags are var, so a record's status can be changed in place, and two
 * computed properties classify a record by its modelType.
 */
package com.ellerix.chatart.ui.video.history

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.old.DrawRecord

@Keep
data class HistoryVideoListBean(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int
) {
    /**
     * One history entry; the SerializedName keys are snake_case, and "is_darwing" must stay
     * spelled as the server sends it.
     */
    @Keep
    data class Data(
        @SerializedName("create_at")
        val createAt: Int,
        @SerializedName("create_video_version")
        val createVideoVersion: Int,
        @SerializedName("deleted_at")
        val deletedAt: Any,
        @SerializedName("fail_code")
        val failCode: Int,
        @SerializedName("fail_msg")
        val failMsg: String,
        @SerializedName("fail_msg_white")
        val failMsgWhite: String,
        @SerializedName("web_url")
        val webUrl: String,
        @SerializedName("is_white")
        val isWhite: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_darwing")
        var isDrawing: Int,
        @SerializedName("is_fail")
        var isFail: Int,
        @SerializedName("model_type")
        val modelType: String,
        @SerializedName("parent_id")
        val parentId: Int,
        @SerializedName("pic_url")
        val picUrl: List<PicUrl>,
        @SerializedName("question_id")
        val questionId: Int,
        @SerializedName("reply_id")
        val replyId: String,
        @SerializedName("send_id")
        val sendId: String,
        @SerializedName("style_url")
        val styleUrl: String,
        @SerializedName("template_id")
        val templateId: String,
        @SerializedName("video_id")
        val videoId: Int,
        @SerializedName("video_material_info")
        val videoMaterialInfo: VideoMaterialInfo,
        @SerializedName("video_material_key")
        val videoMaterialKey: String,
        @SerializedName("user_input_params")
        val userInputParams: DrawRecord.UserInputParams,
        val isCollect: Int = 0
    ) {
        // Holds the modelType value that marks image-to-video records.
        companion object {
            private const val ai_img_to_video_no_tpl = "ai_img_to_video_no_tpl"
        }

        // Computed on each read with no backing field, so Gson never reads or writes it.
        val isImgToVideo: Boolean
            get() {
                // Example: a modelType of "ai_img_to_video_no_tpl" gives true, and any other
                // value, including "ai_video_extend", gives false.
                return modelType == ai_img_to_video_no_tpl
            }
        // Also has no backing field; it is true only when modelType is exactly "ai_video_extend".
        val isVideoExtend: Boolean
            get() {
                return modelType == "ai_video_extend"
            }
        // One image tied to a record; length has no SerializedName, so Gson matches it to the JSON
        // key "length".
        @Keep
        data class PicUrl(
            @SerializedName("image_height")
            val imageHeight: Int,
            @SerializedName("image_width")
            val imageWidth: Int,
            @SerializedName("pid")
            val pid: Int,
            @SerializedName("thumbnail_url")
            val thumbnailUrl: String,
            @SerializedName("url")
            val url: String,
            val length: Int,
        )
        // The template material the video was generated from, including preview frames, cost
        // fields and the output ratio.
        @Keep
        data class VideoMaterialInfo(
            @SerializedName("class_id")
            val classId: Int,
            @SerializedName("config_type")
            val configType: Int,
            @SerializedName("content")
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
            @SerializedName("sort")
            val sort: Int,
            @SerializedName("video_id")
            val videoId: Int,
            @SerializedName("video_ratio")
            val videoRatio: VideoRatio,
            @SerializedName("video_type")
            val videoType: Int
        ) {
            // Width and height of the output video as sent by the server, for example width 9 and
            // height 16 for a portrait ratio.
            @Keep
            data class VideoRatio(
                @SerializedName("height")
                val height: Int,
                @SerializedName("width")
                val width: Int
            )
        }
    }
}
