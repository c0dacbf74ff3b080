/*
 * Gson-mapped usage counters for two model tiers, each read from total_times and use_times; either
 * tier may be absent, so both are nullable, and @Keep preserves the classes under shrinking.
 */
package com.selrinor.chatai.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllTimes (
    @SerializedName("gpt35Info")
    val gpt35Info: Gpt35Info?,
    @SerializedName("gpt4Info")
    val gpt4Info: Gpt4Info?
){
    @Keep
    data class Gpt35Info(
        @SerializedName("total_times")
        val totalTimes: String,
        @SerializedName("use_times")
        val useTimes: String
    )
    @Keep
    data class Gpt4Info(
        @SerializedName("total_times")
        val totalTimes: String,
        @SerializedName("use_times")
        val useTimes: String
    )
}
