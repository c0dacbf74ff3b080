/*
 * Describes one group of chat models parsed from JSON by the @SerializedName keys, with its
 * selectable submodels. Both levels are Parcelable, so the whole structure can be stored as a
 * parcel.
 */
package com.selrinor.chatai.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GptModelListBean(
    val title: String,
    @SerializedName("style_type")
    val styleType: String,
    @SerializedName("submodels")
    val subModels: List<Submodel>,
    @SerializedName("times")
    val times: Int,
    @SerializedName("word_limit")
    val wordLimit: Int,
    @SerializedName("use_times_context_color")
    val textColor: String? = null,
) : Parcelable {

    /**
     * One selectable model within a group. GptModelListInfoBean.save stores the modelCode and
     * modelName of the first submodel as the default choice.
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
    ) : Parcelable {

        /**
         * Only the value 1 counts as new; 0 or any other number gives false.
         */
        val isNewGptModel get() = isNew == 1
    }
}
