/*
 * After 200 ms, repeats the record just before the clicked position.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay

internal suspend fun ChatFragment.repeatClickedRecord(position: Int) {
    delay(200)
    val chatRecord = chatAdapter.data[position - 1]
    logd("CLICK_TYPE_COMPARATIVE_MODEL $chatRecord $position", TAG)
    // A record with a file URL is repeated as audio.
    if (chatRecord.file_url.isNotEmpty()) {
        audioChatRepeat(chatRecord)
    } else {
        chatRepeat(chatRecord)
    }
}
