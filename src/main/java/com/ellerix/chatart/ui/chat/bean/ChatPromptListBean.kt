/*
 * Models a list of prompt entries that Gson can fill from JSON and Android can pass between
 * components as a Parcelable. Each entry can hold further entries in prompts, forming a tree, and
 * its type string is compared with the companion constants to decide its kind.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatPromptListBean(
    val data: List<ChatPrompt>
) : Parcelable {
    @Keep
    @Parcelize
    data class ChatPrompt(
        val id: Int,
        val title: String,
        val desc: String?,
        val prompt: String,
        @SerializedName("point_action")
        val pointAction: String,
        val type: String,
        @SerializedName("ref_img_url")
        val refImageUrl: String,
        val icon: String,
        @SerializedName("template_id")
        val templateId: Int,
        val prompts: List<ChatPrompt>
    ) : Parcelable {

        /**
         * The type checks below compare exact, case-sensitive strings.
         */
        companion object{
            const val TYPE_AI_PIC = "ai_pic"
            const val TYPE_PIC_CHAT = "pic_chat"
            const val TYPE_PROMPT = "prompt"
            const val TYPE_FILE_SUMMARY = "file_summary"
            const val TYPE_CHAT_TEXT_IMAGE = "chat_text2img"
            const val TYPE_CHAT_EDIT_IMAGE = "chat_img2img"
        }

        /**
         * 图改图
         */
        fun isChatEditImage():Boolean = TYPE_CHAT_EDIT_IMAGE == type

        /**
         * 文生图
         */
        fun isChatTextImage() : Boolean = type == TYPE_CHAT_TEXT_IMAGE

    }
}
