/*
 * Immutable value with stream, reply and chat ids; action and message are optional.
 */
package com.selrinor.chatai.entity

data class StopStreamChatBody(
    val identity_id: String,
    val stream_id: Int,
    val reply_id: Int,
    val chat_type: Int,
    val action: Int = 0,
    val message: String = "",
)
