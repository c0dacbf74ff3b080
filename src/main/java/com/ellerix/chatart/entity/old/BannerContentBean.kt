/*
 * Holds banner and push text fields read from JSON by their Gson names, and can be passed between
 * Android components as a Parcelable. Its getters turn missing text into an empty string.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerContentBean(
    private val text: String?,
    val rebates: String?,
    @SerializedName("push_text")
    val pushText: String?,
    @SerializedName("room_id")
    val roomId: Int?,
    @SerializedName("model_code")
    val modelCode: String?,
    @SerializedName("banner_time")
    val bannerTime: Long?,
    @SerializedName("ai_search")
    val aiSearch: Int?,
    @SerializedName("push_text_rebates")
    val pushTextRebates: String?,
    @SerializedName("is_active")
    val isActive: Int?,
    @SerializedName("font_color")
    val fontColor: String?,
    @SerializedName("msg_type")
    val msgType: Int = 1
) : Parcelable {
    /**
     * Because text is private, this getter is the only way to read it, and a null value becomes an
     * empty string.
     */
    fun getContent(): String {
        return text ?: ""
    }

    fun getContentSub(): String {
        return rebates ?: ""
    }

    fun getMessage(): String {
        return pushText ?: ""
    }

    fun getMessageSub(): String {
        return pushTextRebates ?: ""
    }
}
