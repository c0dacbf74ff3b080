/*
 * Carries the icon source and texts for a picture-recognition guide, read from JSON with
 * snake_case keys and Parcelable for passing between components.
 */
package com.selrinor.chatai.ui.search.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PictureRecognitionGuide(
    @SerializedName("guide_icon_src")
    val guideIconSrc: String,
    val title: String,
    val desc: String,
    @SerializedName("button_text")
    val buttonText: String
) : Parcelable
