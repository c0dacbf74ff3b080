/*
 * Collects the current GPT word limit and applies it as the input box's maximum length, trimming
 * any existing text that exceeds it or refreshing the character count label.
 */
package com.selrinor.chatai.ui.chat

import android.text.InputFilter
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.toEditable
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentGptWordLimitCollector(private val chatFragment: ChatFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        logd("currentGptWordLimit $value")
        // The LengthFilter only restricts later edits, so text already longer than the limit has
        // to be cut separately below.
        chatFragment.mBinding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(value))
        // Example: a limit of 100 with 120 characters typed keeps the first 100 and places the
        // cursor at index 99.
        if (chatFragment.mBinding.inputEdit.text.length > value) {
            chatFragment.mBinding.inputEdit.setText(chatFragment.mBinding.inputEdit.text.toString().substring(0, value).toEditable())
            chatFragment.mBinding.inputEdit.setSelection(value-1)
        } else {
            chatFragment.mBinding.wordCountText.setText("${chatFragment.mBinding.inputEdit.text.length}/${value}")
        }
    }
}
