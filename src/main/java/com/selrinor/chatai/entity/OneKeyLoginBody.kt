/*
 * Builds the one-key login request, where only the mobile access token must be supplied.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.PhoneUtil
import com.google.gson.annotations.SerializedName

/**
 * Gson writes these under their snake_case keys; site and device id default to Global and
 * PhoneUtil values.
 */
data class OneKeyLoginBody(
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("identity_id")
    val identityId: String = PhoneUtil.getUniqueDeviceId(),

    @SerializedName("access_mobile_token")
    val accessMobileToken: String
)
