/*
 * Models a prompt list for Gson, with snake_case JSON keys mapped onto camelCase fields. The model
 * is Parcelable so it can pass between Android components, and @Keep stops code shrinking from
 * renaming these classes.
 */
package com.selrinor.chatai.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatPromptListBean(val data: List<ChatPrompt>) : Parcelable {

    @Parcelize
    @Keep
    data class ChatPrompt(
        val id: Int,
        val title: String,
        val desc: String,
        val prompt: String,
        @SerializedName("tag_type")
        val tagType: Int,
        @SerializedName("use_time")
        val useTime: String,
        @SerializedName("point_action")
        val pointAction: String?,
    ) : Parcelable
}
