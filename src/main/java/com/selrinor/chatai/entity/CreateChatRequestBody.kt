/*
 * Carries the keyword, chat type and selection, while the model and language defaults are read
 * from Global each time an instance is built.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global

data class CreateChatRequestBody(
    val keyword: String,
    val chat_type: String,
    val select_object: String,
    val gpt_type: String = Global.GPTModel,
    val language: String = Global.outputLanguage.name
)
