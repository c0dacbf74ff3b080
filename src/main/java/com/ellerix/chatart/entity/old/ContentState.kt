/*
 * Parcelable draw item holding content text, an optional string and a mutable integer value.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val content:String,
    @SerializedName("ali_value")
    val aliValue:String="",
    var value:Int=0):DrawItemBean(),Parcelable
