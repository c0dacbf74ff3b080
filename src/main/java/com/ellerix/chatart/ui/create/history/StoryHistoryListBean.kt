/*
 * Gson-mapped history page: items come from the data key, plus current_page, last_page, per_page
 * and total for paging.
 */
package com.ellerix.chatart.ui.create.history

import com.google.gson.annotations.SerializedName

data class StoryHistoryListBean(
    @SerializedName("data") val list: List<StoryHistoryItem>,
    @SerializedName("current_page") val page: Int,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("per_page") val perPage: Int,
    val total: Int
)
