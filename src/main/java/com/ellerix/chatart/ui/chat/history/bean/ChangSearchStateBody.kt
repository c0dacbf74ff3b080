/*
 * Gson body carrying an id, an assistant id and an integer ai_search value; only aiSearch has no
 * default.
 */
package com.ellerix.chatart.ui.chat.history.bean

import com.google.gson.annotations.SerializedName

data class ChangSearchStateBody(
    val id: String = "",
    @SerializedName("assistant_id")
    val assistantId: String = "",
    @SerializedName("ai_search")
    val aiSearch: Int
)
