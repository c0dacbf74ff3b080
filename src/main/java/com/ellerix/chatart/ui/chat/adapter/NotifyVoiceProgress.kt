/*
 * Refreshes the playing item with a voice-progress payload, binding it partially.
 */
package com.ellerix.chatart.ui.chat.adapter

suspend fun ChatAdapter.notifyVoiceProgress() {
    notifyItemChanged(currentPlayPosition, UPDATE_VOICE_PROGRESS)
}
