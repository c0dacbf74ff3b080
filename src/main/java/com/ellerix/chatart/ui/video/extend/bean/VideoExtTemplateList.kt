/*
 * Holds one category of video extension templates, read from JSON where child becomes list and
 * name becomes title.
 */
package com.ellerix.chatart.ui.video.extend.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoExtTemplateList(
    @SerializedName("child")
    val list: List<VideoExtTemplate>,
    val id: Int,
    @SerializedName("name")
    val title: String,
) : Parcelable
