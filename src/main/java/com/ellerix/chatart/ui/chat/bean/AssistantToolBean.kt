/*
 * Gson fills the list from the JSON key "multi_tool_list", reusing the prompt entry model.
 */
package com.ellerix.chatart.ui.chat.bean

import com.google.gson.annotations.SerializedName

data class AssistantToolBean(
    @SerializedName("multi_tool_list") val toolList: List<ChatPromptListBean.ChatPrompt>,
)
