/*
 * Holds subscription info that Gson reads from snake_case JSON keys, keeping diamond count, usage
 * and permission as strings.
 */
package com.selrinor.chatai.ui.subscribe.join.bean

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * licenseId falls back to 0 when built in Kotlin without it.
 */
@Keep
data class SubscribeInfoBean(
    @SerializedName("diamond_count") val diamondCount: String,
    @SerializedName("gpt_usage") val gptUsage: String,
    @SerializedName("gpt_use_permission") val gptUsePermission: String,
    @SerializedName("license_id") val licenseId: Int = 0,
)
