/*
 * Reads values from a list of response beans by role: the id of the first "reply" entry, and the
 * id or content of the first "send" entry. Each lookup returns 0 or an empty string when the list
 * is null or empty, or has no entry with that role.
 */
package com.ellerix.chatart.ui.chat.tool

import com.ellerix.chatart.entity.old.ChatResponseBean

object ChatHelper {
    fun getResponseReplyMsgId(list: List<ChatResponseBean>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }
        for (response in list) {
            if ("reply" == response.role) {
                return response.id
            }
        }
        return 0
    }

    fun getResponseStreamMsgId(list: List<ChatResponseBean>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }
        for (response in list) {
            // Uses the same role as getResponseVoiceText, so both read the first "send" entry; for
            // [reply id 5, send id 7] this gives 7, while getResponseReplyMsgId gives 5.
            if ("send" == response.role) {
                return response.id
            }
        }
        return 0
    }

    fun getResponseVoiceText(list: List<ChatResponseBean>?): String {
        if (list.isNullOrEmpty()) {
            return ""
        }
        for (response in list) {
            if ("send" == response.role) {
                return response.content
            }
        }
        return ""
    }
}
