/*
 * Turns the loading dialog on; stopPictureLoading turns it off again.
 */
package com.selrinor.chatai.ui.chat

internal fun ChatFragment.startPictureLoading() {
    toggleLoadingDialog(true)
}
