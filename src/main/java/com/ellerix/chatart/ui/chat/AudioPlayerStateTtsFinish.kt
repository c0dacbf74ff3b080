/*
 * Forwards the playback-finished event directly to chatAdapter.ttsPlayFinish().
 */
package com.ellerix.chatart.ui.chat

fun ChatFragment.audioPlayerStateTtsFinish() {
    chatAdapter.ttsPlayFinish()
}
