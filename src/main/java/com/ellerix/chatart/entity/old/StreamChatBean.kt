/*
 * Holds one streamed chat message as Gson reads it: SerializedName keys map snake_case JSON onto
 * camelCase fields. Getters turn the nullable fields into flags or non-null defaults. The nested
 * ExtData and ChatImageInfo carry generated image results.
 */
package com.ellerix.chatart.entity.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class StreamChatBean(
    val user_id: String,
    val message: String,
    var stream_id: Int? = null,
    var receiveId: Int? = null,
    var isError: Boolean = false,

    val more_question: List<String>? = null,
    val image_width: Int? = null,
    val image_height: Int? = null,

    val action: Int = 0,
    @SerializedName("ai_search")
    val aiSearch: StreamSearchBean? = null,
    @SerializedName("reasoning_message")
    val reasonMessage: String? = null,
    @SerializedName("reasoning_time")
    val reasonTime: Int = 0,

    @SerializedName("res_type")
    val resType: String? = null,

    @SerializedName("ext_data")
    val extData: ExtData? = null,

) : StreamBase() {

    /**
     * True only when action is 1. When the key is absent, action is 0 and the message reads as not
     * intercepted.
     */
    fun isInterceptMessage(): Boolean {
        return action == 1
    }

    fun isChatGenerateImage(): Boolean{
        return resType == "fun_chat_img"
    }

    /**
     * A missing dimension comes back as 0, so callers must guard any width-to-height ratio.
     */
    fun getPicWidth(): Int{
        return image_width ?: 0
    }

    fun getPicHeight(): Int{
        return image_height ?: 0
    }

    /**
     * Yields an empty string when no reasoning text arrived.
     */
    fun getReasonMsg(): String{
        return reasonMessage ?: ""
    }

    @Keep
    data class ExtData(
        @SerializedName("img_num")
        val imgNum: Int,
        @SerializedName("result")
        val result: List<ChatImageInfo>,
        @SerializedName("status")
        val status: String,
        val width: Int = 1,
        val height: Int = 1
    ){
        /**
         * The status match is exact and case-sensitive, so any other status value returns false.
         */
        fun isNoBalance(): Boolean{
            return status == "no_balance"
        }
    }

    @Keep
    data class ChatImageInfo(
        @SerializedName("height")
        val height: Int,
        @SerializedName("index")
        val index: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("width")
        val width: Int,
        @SerializedName("id")
        val id: Int
    )



}
