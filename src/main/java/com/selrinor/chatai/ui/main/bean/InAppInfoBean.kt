/*
 * Carries an in-app dialog's text, language, enable and go_app flags and its background and button
 * styling, mapped from JSON keys through Gson and passable between Android components as a
 * Parcelable.
 */
package com.selrinor.chatai.ui.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InAppInfoBean(
    @SerializedName("info")
    val info: String,

    @SerializedName("lang")
    val lang: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("enable")
    val enable: Int,

    @SerializedName("go_app")
    val goApp: Int,

    @SerializedName("buttonBg")
    val buttonBg: String,

    @SerializedName("dialogBg")
    val dialogBg: String,

    @SerializedName("buttonText")
    val buttonText: String
): Parcelable
