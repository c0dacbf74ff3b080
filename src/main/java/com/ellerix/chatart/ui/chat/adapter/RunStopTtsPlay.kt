/*
 * Calls the adapter's stop-TTS callback if one is set; otherwise does nothing.
 */
package com.ellerix.chatart.ui.chat.adapter

suspend fun ChatAdapter.runStopTtsPlay() {
    stopTtsPlay?.invoke()
}
