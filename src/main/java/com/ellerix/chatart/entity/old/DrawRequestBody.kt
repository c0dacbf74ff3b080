/*
 * Describes a drawing request. Gson uses each @SerializedName value as the JSON key in place of
 * the property name. Callers that omit type send "1". gptType is the only property that can be
 * reassigned.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a request can travel inside an Intent or Bundle.
 */
@Parcelize
data class DrawRequestBody(
    val keyword: String,
    val style: String,
    @SerializedName("picture_scale")
    val pictureScale: String,
    @SerializedName("gpt_type")
    var gptType: String,
    @SerializedName("picture_counts")
    val pictureCounts: Int,
    val detailed: String,
    val type: String = "1",
    val styleId: Int,
    @SerializedName("detail_words_text")
    val keyDetailList: List<String>,
    @SerializedName("detail_words")
    val detailWords: List<Int>
):Parcelable
