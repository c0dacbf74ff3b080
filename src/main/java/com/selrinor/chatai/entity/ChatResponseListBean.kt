/*
 * Chat reply with messages, times, all_times and room id; nullable pictureUrl and pictureId come
 * from the JSON url and id keys.
 */
package com.selrinor.chatai.entity

import com.google.gson.annotations.SerializedName

data class ChatResponseListBean(
    val data: List<ChatResponseBean>,
    val times: GPTBean,
    @SerializedName("all_times")
    val allTimes: AllTimes,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("url")
    val pictureUrl: String?,
    @SerializedName("id")
    val pictureId: String?
)
