/*
 * Carries subscription info mapped by Gson from snake_case JSON keys; the three values other than
 * licenseId are strings, and a missing license_id reads as 0.
 */
package com.ellerix.chatart.ui.subscribe.bean

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscribeInfoBean(
    @SerializedName("diamond_count") val diamondCount:String,
    @SerializedName("gpt_usage") val gptUsage:String,
    @SerializedName("gpt_use_permission") val gptUsePermission:String,
    @SerializedName("license_id") val licenseId:Int = 0
)
