/*
 * Wraps a chat reply: its messages, usage counters, room id and an optional picture.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

/**
 * pictureUrl and pictureId are nullable and are read from the JSON keys url and id.
 */
data class ChatResponseListBean(
    val data: List<ChatResponseBean>,
    val times: GPTBean,
    @SerializedName("all_times") val allTimes: AllTimes,
    @SerializedName("room_id") val roomId: Int,
    @SerializedName("url") val pictureUrl:String?,
    @SerializedName("id") val pictureId: Int?
)
