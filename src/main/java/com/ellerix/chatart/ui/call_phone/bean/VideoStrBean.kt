/*
 * Gson request payload whose SerializedName keys set the JSON field names.
 */
package com.ellerix.chatart.ui.call_phone.bean

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global
import com.ellerix.core.utils.DeviceUtil

/**
 * Default values are evaluated for each new instance, so each bean gets the device id and
 * Global.GPTModel current at creation; only fileUrl must be passed, and chatType is the only var.
 */
data class VideoStrBean(
    @SerializedName("identity_id")
    val identityId: String = DeviceUtil.getDeviceId(),

    @SerializedName("chat_type")
    var chatType: Int = LIVE_CALL_TYPE,

    @SerializedName("gpt_type")
    val gptType: String = Global.GPTModel,

    @SerializedName("room_id")
    val roomId: Int = 0,

    @SerializedName("file_url")
    val fileUrl: String,

    @SerializedName("stream_id")
    val streamId: Int = 1
) {
    companion object {
        const val LIVE_CALL_TYPE = 7
        const val ASSISTANT_LIVE_CALL_TYPE = 11
    }
}
