package com.ellerix.chatart.ui.create.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * Description:请求参数
 */
data class CreateNovelBody(
    val content:String,
    @SerializedName("novel_type")val type: String,
    @SerializedName("word_count")val wordCount:String,
    @SerializedName("output_language")val language: String,
    @SerializedName("character_perspective")val perspective: String,
    @SerializedName("novel_outline")val outline: String,
    @SerializedName("novel_setting")val setting:String
)
