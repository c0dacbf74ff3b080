/*
 * Parcelable tag parsed from JSON whose icon, text and model fields are all nullable.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTagBean(
    @SerializedName("tag_icon")
    val icon: String? = null,
    val text: String? = null,
    @SerializedName("model_name")
    val name: String? = null,
    @SerializedName("model_code")
    val code: String? = null,
): Parcelable{

    /**
     * Uses text first, falls back to name, then an empty string when both are null.
     */
    val tagText: String
        get() = text ?: name ?: ""
}
