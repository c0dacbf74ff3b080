/*
 * Groups assistant entries under a type name, which Gson reads from the JSON field type_name, and
 * is Parcelable so it can be stored or passed.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize data class AssistantInfoDataBean(
    @SerializedName("type_name")
    val typeName: String,
    val info: List<AssistantInfo>
) : Parcelable
