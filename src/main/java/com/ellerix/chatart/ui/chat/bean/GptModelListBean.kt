/*
 * Describes groups of chat models as read from JSON with Gson, using the SerializedName keys, and
 * passed between Android components as Parcelables. Each group carries usage counters and a list
 * of sub-models with their display, greeting and tag data. @Keep holds names through code
 * shrinking so Gson reflection still matches fields.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * times and diamondCount are var, so they can change after parsing; textColor is nullable.
 */
@Keep
@Parcelize
data class GptModelListBean(

    val title: String,
    @SerializedName("style_type")
    val styleType: String,

    @SerializedName("submodels")
    val subModels: List<Submodel>,
    @SerializedName("times")
    var times: Int,

    @SerializedName("word_limit")
    val wordLimit: Int,
    @SerializedName("use_times_context_color")
    val textColor: String? = null,

    @SerializedName("diamond_count")
    var diamondCount: Int
) : Parcelable {
    /**
     * greeting may be null; questions may not.
     */
    @Keep
    @Parcelize
    data class Submodel(
        val desc: String,
        @SerializedName("icon_src")
        val iconSrc: String,

        @SerializedName("is_new")
        val isNew: Int,
        @SerializedName("model_code")
        val modelCode: String,
        @SerializedName("model_name")
        val modelName: String,

        @SerializedName("status")
        val status: Int,
        @SerializedName("small_icon")
        val smallIcon: String,

        @SerializedName("pre_questions")
        val questions: List<String>,
        @SerializedName("pre_greeting")
        val greeting: List<String>?,

        @SerializedName("tag_content")
        val tagContent: String,
        @SerializedName("tag_type")
        val tagType: Int = TAG_TYPE_NEW,
        @SerializedName("point_action")
        val pointAction: String,
    ) : Parcelable {

        /**
         * Only an isNew of exactly 1 counts; 0, 2 or any other value gives false.
         */
        val isNewGptModel: Boolean
            get() = isNew == 1


        /**
         * Values that tagType is compared against; Kotlin callers omitting tagType get
         * TAG_TYPE_NEW.
         */
        companion object {
            const val TAG_TYPE_NONE = 0
            const val TAG_TYPE_NEW = 1
            const val TAG_TYPE_RECOMMEND = 2
        }

    }

}
