/*
 * Shows an error toast with the no-voice-data message.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString

class VoicePlayErrorTask {
    suspend fun showError() {
        errorToast(resString(R.string.toast_no_voice_data))
    }
}
