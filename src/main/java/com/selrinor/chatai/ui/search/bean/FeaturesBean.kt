/*
 * A Parcelable search section holds a title and its feature entries, with Gson mapping snake_case
 * JSON keys onto the entry fields, and constants name the numeric feature-type codes.
 */
package com.selrinor.chatai.ui.search.bean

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
        val pointAction: String
    ) : Parcelable

    /**
     * These are the codes that featureType holds, and each value marks one kind of feature.
     */
    companion object {
        //画图
        const val FEATURE_DRAW = 1
        // 图片
        const val FEATURE_PICTURE = 2
        // 屏幕
        const val FEATURE_SCREEN = 3
        // 助手
        const val FEATURE_ASSIST = 4
    }
}
