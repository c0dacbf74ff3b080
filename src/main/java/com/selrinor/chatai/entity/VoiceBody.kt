/*
 * Gson-mapped voice data: an audio url with its length and language type, defaulting the model to
 * Global.getGPTModel() and sending urlId as url_id.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.google.gson.annotations.SerializedName

data class VoiceBody(
    val url: String,
    val length: Int,
    val language_type: String,
    val gpt_type: String = Global.getGPTModel(),
    val assistant_id: String = "",
    val room_id: String = "",
    val type: Int = 1,
    @SerializedName("url_id") var urlId: String = ""
)
