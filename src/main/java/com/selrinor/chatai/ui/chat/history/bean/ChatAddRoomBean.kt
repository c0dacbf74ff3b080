/*
 * Gson maps the JSON key room_id here; roomId stays null when the key is absent.
 */
package com.selrinor.chatai.ui.chat.history.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatAddRoomBean(
    @SerializedName("room_id")
    val roomId: Int?
)
