/*
 * Data body naming the stream and reply to stop; the last three fields have defaults.
 */
package com.ellerix.chatart.entity.old

data class StopStreamChatBody(
    val identity_id: String,
    val stream_id: Int,
    val reply_id: Int,
    val chat_type: Int,
    val action: Int = 0,
    val message: String = "",
    val reasoning_message: String = ""
)
