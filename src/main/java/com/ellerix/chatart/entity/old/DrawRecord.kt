/*
 * Models a drawing record and its result images as Kotlin data classes whose JSON keys Gson maps
 * through @SerializedName. The nested input-parameter classes are Parcelable, so they can be
 * passed in Android bundles and intents.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The create_at default is set when the object is built, in whole seconds by integer division, so
 * 5999 ms gives 5. pic_url and inputParams have no defaults and must be supplied.
 */
data class DrawRecord(
    var id: Int = 0,
    val user_id: String = "0",
    val send_id: String = "",
    val reply_id: String = "0",
    var content: String = "",
    val create_at: Long = System.currentTimeMillis() / 1000, //创建时间(秒)
    val pic_url: List<PicUrl>,
    @SerializedName("user_input_params")
    val inputParams: DrawRequestBody,
    @SerializedName("task_status")
    val generateState: Int = 0 //生成状态
) {
    /**
     * imageLoadState starts false and, being a var, can change after construction.
     */
    data class PicUrl(
            val url: String,
            val thumbnail_url: String,
            val image_width: Int,
            val image_height: Int,
            var imageLoadState: Boolean = false
    )

    @Keep
    @Parcelize
    data class UserInputParams(
        @SerializedName("create_video_version")
        val createVideoVersion: Int,
        @SerializedName("image_ids")
        val imageIds: List<Int>,
        @SerializedName("image_urls")
        val imageUrls: List<ImageUrl>,
        @SerializedName("raw_image_ids")
        val rawImageIds: List<Int>,
        @SerializedName("raw_image_urls")
        val rawImageUrls: List<ImageUrl?>,
        @SerializedName("style_url")
        val styleUrl: String? = "",
        @SerializedName("task_type")
        var taskType: Int,
        @SerializedName("video_id")
        val videoId: String? = "",
        @SerializedName("quality")
        val quality: String? = "",
        @SerializedName("prompt")
        val prompt: String? = "",
        @SerializedName("duration")
        val duration: Int? = 0,
        @SerializedName("video_url")
        val videoUrl: String? = "",
        val model: String,
    ) : Parcelable {
        /**
         * Pairs an image's numeric id with its url, for both imageUrls and rawImageUrls.
         */
        @Keep
        @Parcelize
        data class ImageUrl(
            @SerializedName("id")
            val id: Int,
            @SerializedName("url")
            val url: String
        ) : Parcelable
    }
}
