/*
 * Gson request body for an SMS code, with sendType serialized under the name send_type.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName

data class SendSmsBody(
    @SerializedName("send_type") val sendType: String,
    val mobile: String
) {
    /**
     * Preset string values meant for sendType.
     */
    companion object {
        const val BIND_CODE_TYPE = "12"
        const val LOGIN_CODE_TYPE = "11"
    }
}
