/*
 * Publishes the locally stored chat list to the view model on the first page of an initial load,
 * and leaves it in the caller's shared reference too.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.core.ext.logd

import kotlin.jvm.internal.Ref

class ChatListLoad(
    private val start: Int,
    private val isInit: Boolean,
    private val chatList: Ref.ObjectRef<ChatRecordListBean?>,
    private val viewModel: ChatViewModel
) {
    suspend fun loadChatList() {
        if (start != 0 || !isInit) {
            return
        }
        // The room id must already be set, or the non-null assertion throws.
        chatList.element = viewModel.repository
            .getLocalChatList(viewModel._chatType, viewModel._roomId.value!!)

        if (chatList.element == null) return
        logd(
            "----------先返回本地的 chatList " + chatList.element!!.data.size + "-----",
            viewModel.TAG
        )
        viewModel._chatRecordListBean.value = chatList.element !!
        viewModel.isLoadModer = false
    }
}
