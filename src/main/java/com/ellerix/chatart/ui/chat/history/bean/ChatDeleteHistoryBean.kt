/*
 * Gson-parsed response whose data field accepts any JSON shape, left untyped.
 */
package com.ellerix.chatart.ui.chat.history.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatDeleteHistoryBean(
    @SerializedName("data")
    val data: Any
)
