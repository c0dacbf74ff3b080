/*
 * Pushes each non-null prompt list into the chat input view. It skips nulls and any emission that
 * arrives while the view model's isMetaphysics reports true.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentPromptListCollector(
    private val fragment: ChatFragment
) : FlowCollector<ChatPromptListBean?> {
    override suspend fun emit(chatPromptListBean: ChatPromptListBean?) {
        if (chatPromptListBean == null) return
        if (fragment.vm.isMetaphysics()) return
        logd("chatPromptListBean $chatPromptListBean")
        fragment.chatInputView.setPromptAdapterData(chatPromptListBean)
    }
}
