/*
 * Holds an SMS request's send type and mobile number, with the companion constants as sendType
 * codes.
 */
package com.selrinor.chatai.entity

import com.google.gson.annotations.SerializedName

data class SendSmsBody(
    @SerializedName("send_type")
    val sendType: String,
    val mobile: String
) {
    companion object {
        const val LOGIN_CODE_TYPE = "11"
        const val BIND_CODE_TYPE = "12"
    }
}
