/*
 * Shows a system-error toast, then calls chatAdapter.ttsPlayFinish() to end playback state.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString

fun ChatFragment.audioPlayerStateErrorToast() {
    errorToast(resString(R.string.system_exception))
    chatAdapter.ttsPlayFinish()
}
