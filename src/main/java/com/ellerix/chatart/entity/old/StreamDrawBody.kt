/*
 * Carries a stream id and a chat type, which defaults to 6.
 */
package com.ellerix.chatart.entity.old

data class StreamDrawBody(val stream_id: Int,
                          val chat_type: Int = 6
)
