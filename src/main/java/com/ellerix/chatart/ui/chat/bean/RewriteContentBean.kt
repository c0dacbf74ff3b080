/*
 * Gson-mapped holder of the rewritten message under the rewrite_message key.
 */
package com.ellerix.chatart.ui.chat.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewriteContentBean(
    @SerializedName("rewrite_message")
    val rewriteMessage : String
)
