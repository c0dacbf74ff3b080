/*
 * Holds a titled group of feature entries read by Gson, with SerializedName mapping snake_case
 * JSON keys to properties. The group and each entry are Parcelable so they can be passed between
 * Android components.
 */
package com.ellerix.chatart.ui.search.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeaturesBean(
    val title: String,
    val list: List<FeatureBean>
) : Parcelable {
    @Parcelize
    data class FeatureBean(
        val id: Int,
        @SerializedName("parent_id")
        val parentId: Int,
        val name: String,
        @SerializedName("feature_type")
        val featureType: Int,
        @SerializedName("icon_src")
        val iconSrc: String,
        @SerializedName("point_action")
        val pointAction: String,
        @SerializedName("point_label")
        val pointLabel: String? = null,
    ):Parcelable

    /**
     * Known featureType values. The numbers are not contiguous, so a value outside this set
     * matches none of them.
     */
    companion object {
        const val FEATURE_DRAW=1
        const val FEATURE_PICTURE=2
        const val FEATURE_SCREEN=3
        const val FEATURE_ASSIST=4
        const val FEATURE_CHAT_SEARCH=5
        const val FEATURE_AI_CHAT=6
        const val FEATURE_CHAT_MODEL=7
        const val FEATURE_CHAT_VIDEO=8
        const val FEATURE_CHAT_WEB=9
        const val FEATURE_CHAT_FILE=10
        const val FEATURE_ROLE=20
        const val FEATURE_DRAW_HALLOWEEN=15
        const val FEATURE_AI_VIDEO=30
        const val FEATURE_IMAGE_TO_VIDEO=35
        const val FEATURE_VIDEO_EXTEND=36
    }
}
