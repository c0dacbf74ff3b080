/*
 * Chat request payload where only keyword is required; gpt_type defaults to Global.GPTModel and
 * Gson writes roleId as role_id.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.google.gson.annotations.SerializedName

data class ChatRequestBody(
    val keyword: String,
    val gpt_type: String = Global.GPTModel,
    val assistant_id:String="",
    val room_id: String = "",
    val type: Int = 1,
    @SerializedName("role_id")
    val roleId: Int = 0,
    val url_id: String = ""
)
