/*
 * Turns the loading dialog off, undoing startPictureLoading.
 */
package com.selrinor.chatai.ui.chat

internal fun ChatFragment.stopPictureLoading() {
    toggleLoadingDialog(false)
}
