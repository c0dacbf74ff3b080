/*
 * Holds a titled list of trial cases read from JSON, each with icon strings, an id, a type, a
 * point value and a nested StyleConfig.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FreeTrialCases(
    @SerializedName("info")
    val info: List<Info>,
    @SerializedName("title_name")
    val titleName: String
) {
    /**
     * Gson reads point and config under their own names.
     */
    @Keep
    @Serializable
    data class Info(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("model_icon")
        val modelIcon: String,
        @SerializedName("original_icon")
        val originalIcon: String,
        @SerializedName("result_icon")
        val resultIcon: String,
        @SerializedName("type")
        val type: String,
        val point: Int,
        val config: StyleConfig
    )

}
