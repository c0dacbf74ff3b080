/*
 * Gson request body for an email; the identity id and language default to the DeviceUtil and
 * LanguageUtils values, read again each time an instance is built.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.core.utils.DeviceUtil
import com.ellerix.core.utils.LanguageUtils

data class SendEmailBody(
    @SerializedName("identity_id") val identityId: String = DeviceUtil.getDeviceId(),
    @SerializedName("user_type") val userType: String,
    val language: String = LanguageUtils.serverLanguage,
    val email: String
)
