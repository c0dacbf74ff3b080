/*
 * Parcelable Gson model of a what's-new payload: a title, a total count and an optional list of
 * Content entries, each carrying text, an image, a button label and two string codes.
 */
package com.ellerix.chatart.ui.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WhatsNewsBean(
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("title")
    val title: String,
    @SerializedName("total_nums")
    val totalNums: Int
) : Parcelable {
    @Keep
    @Parcelize
    data class Content(
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image")
        val image: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("model_code")
        val modelCode: String,
        @SerializedName("point_action")
        val pointAction: String,
    ) : Parcelable
}
