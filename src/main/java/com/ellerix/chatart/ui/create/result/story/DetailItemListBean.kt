/*
 * Gson-mapped detail list with a total count, an integer is_running field and its entries.
 */
package com.ellerix.chatart.ui.create.result.story

import com.google.gson.annotations.SerializedName

data class DetailItemListBean(
    val total: Int,
    @SerializedName("is_running") val isRunning: Int,
    val list: List<DetailItemBean>
)
