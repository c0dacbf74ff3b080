/*
 * Describes the Halloween style configuration that Gson reads from JSON, binding each property to
 * its JSON key through @SerializedName. The root holds two FaceInfo lists (AI filters and face
 * merging), free-trial cases, loading entries and a diamond cost, and the nested classes are the
 * types of those fields. @Keep on each class stops shrinking from stripping or renaming them,
 * because Gson fills them by reflection.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HalloweenStyleBean(
    @SerializedName(value = "ai-filters") val aiFilters: FaceInfo,
    @SerializedName(value = "free-trial-cases") val freeTrialCases: FreeTrialCases,
    @SerializedName(value = "merge-face") val mergeFace: FaceInfo,
    @SerializedName(value = "loading") val loading: MutableList<Loading>,
    @SerializedName(value = "diamond_consumption") val diamondConsumption: DiamondConsumption
) {
    companion object {
        /**
         * Style key for face merging; it uses an underscore, unlike the hyphenated "merge-face"
         * JSON key of mergeFace.
         */
        const val STYLE_MERGE_FACE = "merge_face"
    }

    @Keep
    data class Loading(
        @SerializedName(value = "icon_url") val iconUrl: String,
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "description") val description: String? = ""
    )

    @Keep
    data class DiamondConsumption(
        @SerializedName(value = "num") val num: Int,
        @SerializedName(value = "unit") val unit: String
    )

    @Keep
    data class FaceInfo(
        @SerializedName(value = "info") var info: MutableList<Info>,
        @SerializedName(value = "title_name") var titleName: String
    ) {
        @Keep
        data class Info(
            @SerializedName(value = "icon_url") val iconUrl: String,
            @SerializedName("id") val id: Int,
            @SerializedName("type") val type: String,
            val title: String = "",
            @SerializedName(value = "point_action") val pointAction: String = "",
            val point: Int,
            val config: StyleConfig
        )
    }


}
