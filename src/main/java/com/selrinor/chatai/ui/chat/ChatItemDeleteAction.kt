/*
 * Deletes one chat message when invoked as a no-argument callback, first stopping any playback at
 * its position. A record with id 0 is only removed from the adapter, with a toast. Any other
 * record has its local voice files deleted, then the view model's endSingleChat gets the id and
 * position.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.R
import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.FileUtils

class ChatItemDeleteAction(
        private val fragment: ChatFragment,
        private val position: Int,
        private val data: ChatRecord
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            chatAdapter.apply {
                stopPlayByPosition(position)
                // An id of 0 takes the local-only path, which clears the recycled view pool before
                // removing the row.
                if (this@ChatItemDeleteAction.data.id == 0) {
                    mBinding.recyclerView.recycledViewPool.clear()
                    removeChatMessage(position)
                    successToast(resString(R.string.message_has_been_deleted))
                } else {
                    // This reads the adapter's entry one before position, not the constructor's
                    // data.
                    val curData = data[position - 1] as ChatRecord
                    logd("data.file_url ${curData.file_url}", TAG)
                    curData.file_url?.let {
                        if (it.isNotEmpty()) {
                            val voiceName = it.split("/").last()
                            logd("deleteFile ${Global.voiceDir}/$voiceName", TAG)
                            FileUtils.deleteFile("${Global.voiceDir}/$voiceName")
                            // For a url ending in a/b/x.mp3, this removes voiceDir/x.mp3 and
                            // voiceDir/x.wav.
                            FileUtils.deleteFile("${Global.voiceDir}/${voiceName.replace("mp3","wav")}")
                        }
                    }
                    vm.endSingleChat(this@ChatItemDeleteAction.data.id, position)
                }
            }
        }
    }
}
