/*
 * Sets the adapter's current play position to the last item; with empty data this is -1.
 */
package com.ellerix.chatart.ui.chat

fun ChatFragment.audioPlayerStateSetPosition() {
    chatAdapter.currentPlayPosition = chatAdapter.data.lastIndex
}
