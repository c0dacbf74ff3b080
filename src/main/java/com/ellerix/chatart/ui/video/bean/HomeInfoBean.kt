/*
 * Holds the home-screen response that Gson fills by reflection from JSON keys named in each
 * @SerializedName, with the status code, message and an optional Data payload at the top. Data
 * splits into a list of banners and a list of styles, and each style groups its Info items.
 * Banners and Info items both point to the shared ImageScale type, while each banner carries its
 * own VideoMaterialInfo. @Parcelize generates Parcelable code for every class, so a whole tree can
 * travel in an Intent or Bundle. @Keep stops the shrinker from removing or renaming these classes.
 */
package com.ellerix.chatart.ui.video.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only `data` is declared nullable, so callers must handle a response where it is absent. Gson
 * does not enforce Kotlin nullability, so a missing key can leave any other property null or zero
 * at runtime.
 */
@Keep
@Parcelize
data class HomeInfoBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String
) : Parcelable {
    /**
     * Being data classes, two Data objects are equal only when both lists hold equal elements in
     * the same order.
     */
    @Keep
    @Parcelize
    data class Data(
        @SerializedName("banners")
        val banners: List<Banner>,
        @SerializedName("styleList")
        val styleList: List<Style>
    ) : Parcelable {
        /**
         * Here templateId is an Int, while the same key in Style.Info is a String, so moving
         * values between the two types needs a conversion.
         */
        @Keep
        @Parcelize
        data class Banner(
            @SerializedName("case")
            val case: String,
            @SerializedName("desc")
            val desc: String,
            @SerializedName("detail")
            val detail: String,
            @SerializedName("image_num")
            val imageNum: Int,
            @SerializedName("image_scale")
            val imageScale: List<ImageScale>,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("image_first_frame_url")
            val imageFirstFrameUrl: String,
            @SerializedName("style_content")
            val styleContent: String,
            @SerializedName("styleId")
            val styleId: Int,
            @SerializedName("styleType")
            val styleType: String,
            @SerializedName("template_id")
            val templateId: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("title_ga")
            val titleGa: String,
            @SerializedName("type")
            val type: Int,
            @SerializedName("video_material_info")
            val videoMaterialInfo: VideoMaterialInfo
        ) : Parcelable

        /**
         * One height and width pair; the list holding these is the same type in Banner and
         * Style.Info.
         */
        @Keep
        @Parcelize
        data class ImageScale(
            @SerializedName("height")
            val height: Int,
            @SerializedName("width")
            val width: Int
        ) : Parcelable

        /**
         * isHot is an Int flag rather than a Boolean, so callers compare it against numbers.
         */
        @Keep
        @Parcelize
        data class Style(
            @SerializedName("data")
            val `data`: List<Info>,
            @SerializedName("is_hot")
            val isHot: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("title_ga")
            val titleGa: String,
            @SerializedName("type")
            val type: Int
        ) : Parcelable {
            /**
             * Parcelizing an Info also writes its whole imageScale list, so the list elements must
             * stay Parcelable.
             */
            @Keep
            @Parcelize
            data class Info(
                @SerializedName("class_id")
                val classId: Int,
                @SerializedName("content")
                val content: String,
                @SerializedName("content_ga")
                val contentGa: String,
                @SerializedName("detail_url")
                val detailUrl: String,
                @SerializedName("gender")
                val gender: Int,
                @SerializedName("gpt_type")
                val gptType: String,
                @SerializedName("group_type")
                val groupType: Int,
                @SerializedName("guide_type")
                val guideType: Int,
                @SerializedName("icon_url")
                val iconUrl: String,
                @SerializedName("image_num")
                val imageNum: Int,
                @SerializedName("image_scale")
                val imageScale: List<ImageScale>,
                @SerializedName("is_default")
                val isDefault: Int,
                @SerializedName("is_hot")
                val isHot: Int,
                @SerializedName("template_id")
                val templateId: String
            ) : Parcelable
        }

        /**
         * Pairs detail and icon URLs with their own first-frame URLs, so the two kinds can be
         * loaded separately.
         */
        @Keep
        @Parcelize
        data class VideoMaterialInfo(
            @SerializedName("class_id")
            val classId: Int,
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
            @SerializedName("sort")
            val sort: Int,
            @SerializedName("video_id")
            val videoId: Int,
            @SerializedName("video_ratio")
            val videoRatio: VideoRatio,
            @SerializedName("video_type")
            val videoType: Int
        ) : Parcelable {
            /**
             * Same height and width shape as ImageScale but a separate type, so the two are never
             * equal to each other.
             */
            @Keep
            @Parcelize
            data class VideoRatio(
                @SerializedName("height")
                val height: Int,
                @SerializedName("width")
                val width: Int
            ) : Parcelable
        }
    }
}
