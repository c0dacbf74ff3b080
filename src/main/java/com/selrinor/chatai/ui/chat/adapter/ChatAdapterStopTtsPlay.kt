/*
 * Runs the adapter's stopTtsPlay callback if one is set; otherwise it does nothing.
 */
package com.selrinor.chatai.ui.chat.adapter

fun ChatAdapter.stopTtsPlay() {
    stopTtsPlay?.invoke()
}
