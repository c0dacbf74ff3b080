/*
 * Logs each new GPT word limit and applies it as the maximum input length of the chat input view.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentGptWordLimitCollector(
    private val fragment: ChatFragment
) : FlowCollector<Int>{
    override suspend fun emit(value: Int) {
        logd("currentGptWordLimit $value",fragment.TAG)
        fragment.chatInputView.inputLengthLimit(value)
    }
}
