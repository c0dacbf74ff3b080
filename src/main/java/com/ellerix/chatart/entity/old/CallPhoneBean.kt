/*
 * Carries a phone call response: a message, the room id, optional time totals and an error code.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class CallPhoneBean(
    val message: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("all_times")
    val allTimes: AllTimes?,
    val error: Int
)
