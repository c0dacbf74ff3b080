/*
 * Carries an identity, a stream id and a chat type; NOVEL_TYPE supplies chat type 30.
 */
package com.ellerix.chatart.entity.old

data class StreamChatBody(
    val identity_id: String,
    val stream_id: Int,
    val chat_type: Int,
){
    companion object{
        const val NOVEL_TYPE = 30
    }
}
