/*
 * Holds an email request payload, serialized by Gson with snake_case keys for identityId and
 * userType.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.LanguageUtils
import com.google.gson.annotations.SerializedName

/**
 * Device id and server language are filled by default on each construction.
 */
data class SendEmailBody(
    @SerializedName("identity_id")
    val identityId: String = DeviceUtil.getDeviceId(),
    @SerializedName("user_type")
    val userType: String,
    val language : String = LanguageUtils.getServerLanguage(),
    val email : String
)
