/*
 * Hides the loading dialog and publishes the picked picture path to _picturePath.
 */
package com.selrinor.chatai.ui.chat

internal fun ChatFragment.onPicturePicked(result: String) {
    toggleLoadingDialog(false)
    _picturePath.value = result
}
