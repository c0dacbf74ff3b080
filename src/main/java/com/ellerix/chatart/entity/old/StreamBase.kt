/*
 * Open base class whose chatType maps to the JSON key chat_type through Gson.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

open class StreamBase(
    @SerializedName("chat_type")
    val chatType: Int = StreamBase.STREAM_TYPE_CHAT
) {
    /**
     * Values for chatType; the default is STREAM_TYPE_CHAT.
     */
    companion object {
        const val STREAM_TYPE_CHAT = 1
        const val STREAM_TYPE_SEARCH = 10
    }
}
