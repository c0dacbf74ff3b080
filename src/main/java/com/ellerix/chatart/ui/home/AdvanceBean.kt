/*
 * Parcelable feature entry parsed by Gson: SerializedName maps the snake_case JSON keys, and
 * unannotated fields such as id, name, desc, quality and duration use their Kotlin names.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parcel code from these constructor properties, so each added property must
 * be a type it can parcel.
 */
@Parcelize
data class AdvanceBean(
    val id: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("icon_src")
    val iconSrc: String,
    @SerializedName("feature_type")
    val featureType: Int,
    val name: String,
    val desc: String,
    @SerializedName("model_code")
    val modelCode: String,
    @SerializedName("point_action")
    val pointAction: String,
    @SerializedName("point_desc")
    val pointDesc: String,
    @SerializedName("is_large_logo")
    val isLargeLogo: Int,
    @SerializedName("tag_style")
    val tagStyle: String,
    // a video tool's form, as a banner carries it (Banner.toVideoPromptBean)
    val quality: String,
    val duration: Int,
    @SerializedName("ref_img_urls")
    val refImgUrls: List<String>
) : Parcelable
