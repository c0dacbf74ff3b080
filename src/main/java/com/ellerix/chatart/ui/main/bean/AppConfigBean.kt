/*
 * Holds the app configuration that Gson reads by the serialized field names. It is Parcelable so
 * it can be stored in MMKV, and getCacheData reads back the copy that saveCache writes under the
 * same key.
 */
package com.ellerix.chatart.ui.main.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppConfigBean(
    /**
     * 是否过审
     */
    @SerializedName("app_is_review")
    val appIsReview: Boolean,
    @SerializedName("is_show_h5_entry")
    val isShowH5Entry: Boolean,
    @SerializedName("is_show_recommend")
    val isShowRecommend: Boolean,
    @SerializedName("is_show_user_kiss_img_to_video")
    val isShowUserKissImgToVideo: Boolean,
    @SerializedName("prompt_tips_config")
    val promptTipsConfig: List<PromptTipsConfig>,
    //魔法笔消耗点
    @SerializedName("magic_brush_point")
    val magicBrushPoint:Int
): Parcelable {
    /**
     * Groups a list of prompt entries under an integer type, and each Prompt pairs a title with
     * its content.
     */
    @Keep
    @Parcelize
    data class PromptTipsConfig(
        @SerializedName("prompt_list")
        val promptList: List<Prompt>,
        /**
         * 提示词类型
         */
        @SerializedName("type")
        val type: Int
    ): Parcelable {
        @Keep
        @Parcelize
        data class Prompt(
            @SerializedName("content")
            val content: String,
            @SerializedName("title")
            val title: String
        ): Parcelable
    }

    companion object{

        /**
         * The result is nullable, so callers must handle null, for example before any config has
         * been saved.
         */
        fun getCacheData(): AppConfigBean? {
            return MMKVUtil.decodeParcelable(APPCONFIG_MMKV_KEY, AppConfigBean::class.java)
        }
    }
}
