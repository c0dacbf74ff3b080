/*
 * Holds one AI assistant entry as read from JSON. Gson maps its snake_case keys onto the camelCase
 * properties, and the class is Parcelable so it can travel in a Bundle.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties; the nullable ones, such as
 * modelCode and iconSrc, may be absent.
 */
@Parcelize
data class AiAssistantBean(
    val name: String,
    @SerializedName("model_code")
    val modelCode: String?,
    @SerializedName("word_limit")
    val wordLimit: Int,
    @SerializedName("icon_src")
    val iconSrc:String? ,
    @SerializedName("small_icon")
    val smallIcon: String?,
    val ability:Int,
    @SerializedName("feature_type")
    val featureType: Int,
    val desc: String,
    val description: String?=null,
    @SerializedName("point_action")
    val pointAction: String,
    @SerializedName("point_desc")
    val pointDesc: String,
    val id:Int,
    @SerializedName("parent_id")
    val parentId: Int,
    @SerializedName("special_text_status")
    val specialTextStatus: Int,
    @SerializedName("row_style")
    val rowStyle: Int,
) : Parcelable
