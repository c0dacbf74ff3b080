/*
 * Single-field body whose id Gson reads and writes under the key "id".
 */
package com.ellerix.chatart.ui.chat.bean

import com.google.gson.annotations.SerializedName

data class ChatRoleConfigBody(
    @SerializedName("id")
    val id: Int,
)
