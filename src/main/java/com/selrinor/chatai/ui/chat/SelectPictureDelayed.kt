/*
 * Opens the picture picker, optionally after showing the loading dialog for one second.
 */
package com.selrinor.chatai.ui.chat

import kotlinx.coroutines.delay

internal suspend fun ChatFragment.selectPictureDelayed(isDelay: Boolean) {
    if (isDelay) {
        toggleLoadingDialog(true)
        delay(1000)
        toggleLoadingDialog(false)
    }
    pictureUtils.selectPicture()
}
