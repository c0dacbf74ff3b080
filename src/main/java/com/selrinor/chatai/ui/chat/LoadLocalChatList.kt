/*
 * Publishes locally stored chat records only when start is 0 and isInit is set. chatList is a
 * shared reference, so the caller sees what was loaded.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.ChatRecordListBean
import com.selrinor.chatai.ext.logd

import kotlin.jvm.internal.Ref

/**
 * 首屏（start=0 且 isInit）时，先取本地聊天记录并发布；
 * 若本地无数据则不更新。
 */
suspend fun ChatViewModel.loadLocalChatList(start: Int, isInit: Boolean, chatList: Ref.ObjectRef<ChatRecordListBean>) {
    if (start == 0 && isInit) {
        chatList.element = repository.getLocalChatList(_chatType)
        // A null local result leaves _chatRecordListBean and the load mode unchanged, but
        // chatList.element is still overwritten with null.
        if (chatList.element != null) {
            logd("----------先返回本地的 chatList ${chatList.element!!.data.size}-----", TAG)
            _chatRecordListBean.value = chatList.element!!
            setLoadModer(false)
        }
    }
}
