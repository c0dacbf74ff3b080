/*
 * Creates the picture and file layouts and routes both send callbacks into chatSendMsg.
 * initChatLayoutView must run before setTemplateId or setListener, because both touch lateinit
 * fields.
 */
package com.ellerix.chatart.ui.chat.view

import android.app.Activity
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ui.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

class ChatLayoutViewManager {
    private lateinit var chatFileLayout: ChatLayoutView

    private lateinit var chatPictureLayout: ChatPictureLayout

    /**
     * Read when a send happens, so it can be assigned after initChatLayoutView. File sends always
     * pass template id 0.
     */
    var chatSendMsg: ((String, Int) -> Unit)? = null

    fun initChatLayoutView(
        context: Activity,
        vm: ChatViewModel,
        binding: FragmentChatBinding,
        scope: CoroutineScope,
    ) {
        chatPictureLayout = ChatPictureLayout(context, vm, binding, scope).apply {
            initView()
            // Each layout's initView runs before its sendMsg is attached.
            sendMsg = { msg: String, templateId: Int ->
                chatSendMsg?.invoke(msg, templateId)
            }
        }

        chatFileLayout = ChatFileLayout(vm, binding, scope).apply {
            initView()
            sendMsg = { msg: String ->
                chatSendMsg?.invoke(msg, 0)
            }
        }

    }

    /**
     * Calling it with no argument resets the picture layout's template id to 0.
     */
    fun setTemplateId(templateId: Int = 0) {
        chatPictureLayout.templateId = templateId
    }

    fun setListener() {
        chatPictureLayout.setListener()
        chatFileLayout.setListener()
    }
}
