/*
 * Resends the chat record found one before a list position, run as a suspend block in a coroutine
 * scope. A text record goes through sendMsg again with its first picture that has a non-empty id,
 * and the list then scrolls to the bottom. A voice record is added again as a new entry with id 0.
 * It is then uploaded with the selected language code, the assistant id and the first picture's
 * id.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.entity.VoiceBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import kotlinx.coroutines.CoroutineScope

class ChatItemRefreshAction(
        private val fragment: ChatFragment,
        private val position: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val curData = chatAdapter.data[position - 1] as ChatRecord
            // This is null when picUrl is null or every entry has an empty id.
            var picture = curData.picUrl?.find { it.id != "" }
            logd(
                    "CLICK_TYPE_REFRESH $curData $position",
                    TAG
            )
            // A null or empty file_url means a text record; any other value is treated as voice.
            if (curData.file_url.isNullOrEmpty()) {
                sendMsg(curData.content, picture)
                logd("chatListScrollBottom 444", TAG)
                chatListScrollBottom(true)
            } else {
                // Unlike picture, this takes the first entry even if its id is empty, and gives an
                // empty string when the list is null or empty.
                val picId = curData.picUrl?.takeIf { data -> data.isNotEmpty() }?.get(0)?.id ?: ""
                addVoiceData(
                        ChatRecord(
                                0,
                                "0",
                                null,
                                0,
                                "",
                                0,
                                curData.file_url,
                                curData.length,
                                false,
                                null,
                                null,
                                0,
                                0,
                                0,
                                curData.picUrl,
                                0,
                        )
                )
                logd("CLICK_TYPE_REFRESH $picId")
                chatUploadVoiceFile(
                        VoiceBody(
                                curData.file_url, curData.length, Global.languageList[currentLanguageItem].code, null, _assistantId.toString(), null, 0, picId
                        )
                )
            }
        }
    }
}
