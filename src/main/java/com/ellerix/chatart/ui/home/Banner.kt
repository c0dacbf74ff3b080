/*
 * Holds one home-screen banner entry, decoded by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. toVideoPromptBean hands its video fields to the video
 * creation flow. The companion holds the code values for featureType and bannerStyle.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.video.create.bean.VideoPromptBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    val title: String,
    val name: String,
    val src: String,
    @SerializedName("point_action")
    val pointAction: String,
    @SerializedName("feature_type")
    val featureType: Int,
    @SerializedName("feature_id")
    val featureId: Int,
    @SerializedName("model_code")
    val modelCode: String,
    val prompt: String,
    @SerializedName("ref_img_url")
    val refImgUrl: String? = "",
    @SerializedName("template_id")
    val templateId: Int,
    val quality: String,
    val duration: Int,
    @SerializedName("ref_img_urls")
    val refImgUrls: List<String>,
    @SerializedName("banner_style")
    var bannerStyle: String,
) : Parcelable {

    /**
     * Passes prompt, quality, duration, modelCode and refImgUrls by position, so their order must
     * match VideoPromptBean's constructor; refImgUrl is not carried over.
     */
    fun toVideoPromptBean() =
        VideoPromptBean(prompt, quality, duration, modelCode, refImgUrls)

    /**
     * The feature codes are sparse (0, 7, 20, 35, 40), so a new code cannot be assumed to follow
     * the last one.
     */
    companion object {
        const val BANNER_SHOW_BUTTON_TEXT = "button_text"
        const val BUTTON_STYLE_SPRING = "button_text_spring"

        /*降价活动*/
        const val FEATURE_BUY_VIP = 0

        /*用你的照片体验*/
        const val FEATURE_CHAT_IMAGE = 7// 进入Chat对应的模型

        /*角色对话*/
        const val FEATURE_ROLE = 20

        /*主题视频*/
        const val FEATURE_IMAGE_TO_VIDEO = 35

        /*节日促销*/
        const val FEATURE_FESTIVAL = 40
    }

}
