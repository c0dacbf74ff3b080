/*
 * Immutable value pairing an identity id with a stream id and chat type.
 */
package com.selrinor.chatai.entity

data class StreamChatBody(
    val identity_id: String,
    val stream_id: Int,
    val chat_type: Int,
) {
}
