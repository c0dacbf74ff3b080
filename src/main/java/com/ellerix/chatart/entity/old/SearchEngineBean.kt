/*
 * Gson request body that sends a stream id together with a chat type, which defaults to 10.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class SearchEngineBean(
    @SerializedName("stream_id") val streamId: String,
    @SerializedName("chat_type") val chatType: Int = 10,
)
