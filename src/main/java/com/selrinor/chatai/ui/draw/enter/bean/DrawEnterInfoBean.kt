/*
 * Models the drawing entry screen's data, banner and style lists mapped from JSON by Gson, and
 * caches it in MMKV as a Parcelable. The companion object's save writes the whole bean under one
 * fixed key, and getInfo reads it back as a nullable result.
 */
package com.selrinor.chatai.ui.draw.enter.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DrawEnterInfoBean(
    @SerializedName("banners")
    val banners: List<Banner>,
    @SerializedName("styleList")
    val styleList: List<Style>
) : AllResBean() {
    /**
     * Gson reads description from the JSON "prompt" field, and title, having no annotation, by its
     * own field name.
     */
    @Keep
    @Parcelize
    data class Banner(
        @SerializedName("prompt")
        val description: String = "Let's create your artwork now",
        @SerializedName("imageUrl")
        val imageUrl: String = "https://files.app.example/app-activity-bg/christmas/button.png",
        @SerializedName("styleId")
        val styleId: Int = 0,
        val title: String,
    ) : Parcelable

    /**
     * Unlike Banner, every field here has a default, so Kotlin code can build one without
     * arguments.
     */
    @Keep
    @Parcelize
    data class Style(
        @SerializedName("prompt")
        val description: String = "Let's create your artwork now",
        @SerializedName("imageUrl")
        val imageUrl: String = "https://files.app.example/app-activity-bg/christmas/button.png",
        @SerializedName("styleId")
        val styleId: Int = 0,
        @SerializedName("title")
        val title: String = "Create Avatar",
    ) : Parcelable

    companion object {
        // MMKV key under which the cached bean is stored
        private const val DRAW_ENTER_INFO_BEAN = "102DRAW_ENTER_INFO_BEAN"
        fun getInfo(): DrawEnterInfoBean? {
            return MMKVUtil.decodeParcelable(DRAW_ENTER_INFO_BEAN, DrawEnterInfoBean::class.java)
        }

        /**
         * Overwrites any bean cached earlier under the same key.
         */
        fun save(infoBean: DrawEnterInfoBean) {
            MMKVUtil.encodeParcelable(DRAW_ENTER_INFO_BEAN, infoBean)
        }
    }
}
