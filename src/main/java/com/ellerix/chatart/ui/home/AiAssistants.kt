/*
 * Groups AiAssistantBean entries under a title; each bean in list is parcelled along with it.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiAssistants(
    val title: String,
    @SerializedName("model_code")
    val modelCode: String?=null,
    val list: List<AiAssistantBean>
): Parcelable
