/*
 * Clears the chat by stopping all voice playback, deleting the voice directory, then ending the
 * chat in the view model.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.FileUtils

internal fun ChatFragment.deleteAllInfo() {
    chatAdapter.stopAllPlay()
    FileUtils.deleteDir(Global.voiceDir)
    vm.endChat()
}
