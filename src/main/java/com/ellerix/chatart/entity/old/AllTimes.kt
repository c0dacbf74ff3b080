/*
 * Holds two nullable GptInfo records that Gson fills by the serialized names.
 */
package com.ellerix.chatart.entity.old

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllTimes(
    @SerializedName("gpt35Info")
    val gpt35Info: GptInfo?,
    @SerializedName("gpt4Info")
    val gpt4Info: GptInfo?
) {
    @Keep
    data class GptInfo(
        @SerializedName("total_times")
        val totalTimes: String,//总的
        @SerializedName("use_times")
        val useTimes: String//已经使用的
    )
}
