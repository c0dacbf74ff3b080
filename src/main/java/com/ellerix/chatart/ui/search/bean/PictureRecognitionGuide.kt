/*
 * Carries the icon, title, description and button text for a picture recognition guide, parcelable
 * and read by Gson from snake_case keys.
 */
package com.ellerix.chatart.ui.search.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PictureRecognitionGuide(
    @SerializedName("guide_icon_src")
    val guideIconSrc: String, val title: String, val desc: String, @SerializedName("button_text")
    val buttonText: String
) : Parcelable
