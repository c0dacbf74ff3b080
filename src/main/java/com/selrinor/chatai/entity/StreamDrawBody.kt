/*
 * Value with a stream id and a chat type that defaults to 6.
 */
package com.selrinor.chatai.entity

data class StreamDrawBody(
    val stream_id: Int,
    val chat_type: Int = 6,
)
