/*
 * Gson-mapped story history row; snake_case JSON keys are renamed, and word_count is kept as a
 * String.
 */
package com.ellerix.chatart.ui.create.history

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.base.ListItem

data class StoryHistoryItem(
    val id: Int,
    val title: String,
    val description: String,
    @SerializedName("update_at") val updateAt: Long,
    @SerializedName("novel_type") val type: String,
    @SerializedName("word_count") val count: String
) : ListItem
