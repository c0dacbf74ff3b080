/*
 * Gson-parsed response holding one nullable room_id, which @Keep shields from minification.
 */
package com.ellerix.chatart.ui.chat.history.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatAddRoomBean(
    @SerializedName("room_id")
    val roomId: Int?
)
