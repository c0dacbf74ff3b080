/*
 * Resends a message after a balance shortfall. It reads the stored user info and checks the
 * diamond balance. If the balance allows it and the chat list ends with a no-balance item, it
 * removes that item and sends the message before it again, marked as a repeat.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch

class ChatFragmentNoImageBalanceAction(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        val list = fragment.chatAdapter.data
        val userInfo = UserInfoDataStore.getSynUserInfo(fragment.requireContext())
        // Missing user info counts as a balance of zero.
        val diamond = userInfo?.diamond ?: 0
        logd("// 重发消息 $diamond isEmpty: ${list.isEmpty()}",fragment.TAG)
        // Once the balance suffices again, drop the "no balance" item and resend the message before it
        if((diamond >= 6 || diamond == -1) && list.isNotEmpty() && list.last().isNoBalance){
            // The message just before the trailing no-balance item is the one that gets resent.
            val msg = list[list.lastIndex - 1]
            fragment.chatAdapter.removeChatMessage(list.lastIndex)
            logd("// 重发消息 ${list.last().isNoBalance}",fragment.TAG)
            // The send runs in the fragment's lifecycle scope, so invoke returns without waiting
            // for it.
            fragment.lifecycleScope.launch {
                fragment.sendMsg(
                    msg.content,
                    msg.picUrl?.firstOrNull(),
                    repeat = true
                )
            }
        }
    }
}
