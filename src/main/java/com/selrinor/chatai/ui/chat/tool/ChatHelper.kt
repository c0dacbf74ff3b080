/*
 * Scans a list of chat response items for the first one with a given role. A "reply" item supplies
 * the reply message id, and a "send" item supplies both the stream message id and the voice text.
 * Null, empty or unmatched input yields 0 or an empty string.
 */
package com.selrinor.chatai.ui.chat.tool

import com.selrinor.chatai.entity.ChatResponseBean

object ChatHelper {
    fun getResponseReplyMsgId(data: List<ChatResponseBean>?): Int {
        if (data.isNullOrEmpty()) {
            return 0
        }

        // Only the first match counts; later items with the same role are ignored.
        for (item in data) {
            if ("reply" == item.role) {
                return item.id
            }
        }

        return 0
    }

    fun getResponseStreamMsgId(data: List<ChatResponseBean>?): Int {
        if (data.isNullOrEmpty()) {
            return 0
        }

        for (item in data) {
            if ("send" == item.role) {
                return item.id
            }
        }

        return 0
    }

    fun getResponseVoiceText(data: List<ChatResponseBean>?): String {
        if (data.isNullOrEmpty()) {
            return ""
        }

        for (item in data) {
            if ("send" == item.role) {
                return item.content
            }
        }

        return ""
    }
}
