/*
 * Fills the input box with a prompt after a 100 ms delay, moves the cursor to the end of the text
 * and shows the soft keyboard.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.utils.KeyboardUtils
import kotlinx.coroutines.delay

internal suspend fun ChatFragment.fillPromptDelayed(prompt: String) {
    delay(100)
    mBinding.inputEdit.setText(prompt.toEditable())
    mBinding.inputEdit.setSelection(mBinding.inputEdit.length())
    KeyboardUtils.showSoftInput(mBinding.inputEdit)
}
