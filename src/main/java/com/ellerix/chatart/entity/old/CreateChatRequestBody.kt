/*
 * Chat creation request in which gpt_type defaults to Global.GPTModel, read when each instance is
 * built.
 */
package com.ellerix.chatart.entity.old

import com.ellerix.chatart.global.Global

data class CreateChatRequestBody(
        val chat_type: String,
        val gpt_type: String = Global.GPTModel,
        val data: List<CreateInfoBody>
)
