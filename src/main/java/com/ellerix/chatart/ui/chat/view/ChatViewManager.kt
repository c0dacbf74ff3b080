/*
 * Maps a numeric chat type to a new ChatView: 8 to ChatVideo, 9 to ChatWeb and 10 to ChatFile. Any
 * other value returns null, which callers must handle.
 */
package com.ellerix.chatart.ui.chat.view

import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.core.ext.logd

object ChatViewManager {
    fun getChatView(chatType: Int, vm: ChatViewModel, binding: FragmentChatBinding, chatAdapter: ChatAdapter): ChatView? {
        "ChatViewManager $chatType".logd()
        return when (chatType) {
            8 -> {
                ChatVideo(vm, binding, chatAdapter)
            }

            9 -> {
                ChatWeb(vm, binding, chatAdapter)
            }

            10 -> {
                ChatFile(vm, binding, chatAdapter)
            }

            else -> {
                null
            }
        }
    }
}
