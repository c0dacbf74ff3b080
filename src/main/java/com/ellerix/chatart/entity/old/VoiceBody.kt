/*
 * Carries voice input fields for Gson serialization; @SerializedName maps the three camelCase
 * properties to snake_case JSON keys.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global

/**
 * gpt_type takes Global.GPTModel when omitted at construction.
 */
data class VoiceBody(
    val url:String,
    val length:Int,
    val language_type: String,
    val gpt_type: String = Global.GPTModel,
    val assistant_id:String = "",
    val room_id:String = "",
    val type:Int = 1,
    @SerializedName("url_id")
    var urlId:Int = 0,
    @SerializedName("ai_search")
    var aiSearch:Int = 0,
    @SerializedName("role_id")
    var roleId:Int = 0
)
