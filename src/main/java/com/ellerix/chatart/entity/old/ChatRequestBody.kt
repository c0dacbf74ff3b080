/*
 * Request body for a chat call, with Gson renaming the annotated fields in the JSON.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global

/**
 * Only keyword is required; gpt_type takes Global.GPTModel when the object is built, and gpt_type,
 * roleId and toolModel can still be changed afterwards.
 */
data class ChatRequestBody(val keyword: String,
                           var gpt_type:String=Global.GPTModel,
                           val assistant_id:String="",
                           val room_id:String = "",
                           val type: Int = 1,
                           @SerializedName("ai_search") val aiSearch: Int = 0,  // ai搜索
                           val url_id: Int = 0,
                           @SerializedName("role_id") var roleId: Int = 0,
                           val template_id: Int = 0,
                           @SerializedName("tool_model") var toolModel: String = ""
)
