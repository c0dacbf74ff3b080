package com.selrinor.chatai.ui.chat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept so Gson can map rewrite_message after code shrinking.
 */
@Keep
data class RewriteContentBean(
    @SerializedName("rewrite_message")
    val rewriteMessage: String,
)
