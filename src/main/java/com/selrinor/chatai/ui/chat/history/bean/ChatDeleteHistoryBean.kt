/*
 * Gson reads the data key as Any, so whatever JSON shape arrives is accepted.
 */
package com.selrinor.chatai.ui.chat.history.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatDeleteHistoryBean(
    @SerializedName("data")
    val data: Any
)
