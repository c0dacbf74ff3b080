/*
 * Rebinds the current play row with the UPDATE_VOICE_PROGRESS payload, so only its progress part
 * is refreshed.
 */
package com.selrinor.chatai.ui.chat.adapter

fun ChatAdapter.updateSeekBar() {
    notifyItemChanged(currentPlayPosition, UPDATE_VOICE_PROGRESS)
}
