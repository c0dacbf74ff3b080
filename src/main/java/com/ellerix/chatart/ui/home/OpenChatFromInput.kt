/*
 * Opens ChatActivity. The soft-input extra is added from the second opening on, and VIP users also
 * get their last used model code.
 */
package com.ellerix.chatart.ui.home

import android.content.Intent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.UseModelBean

suspend fun HomeFragment.openChatFromInput() {
    val loginUserInfo = UserInfoDataStore.getSynUserInfo(requireContext())
    // Missing user info counts as non-VIP.
    val loginVip = loginUserInfo?.isVip ?: false
    requireActivity().run {
        val intent = Intent(this, ChatActivity::class.java)
        // With clickInputCount at 0, this first opening skips the extra. It is then set to 1, so
        // every later opening requests the soft input.
        if (vm.clickInputCount != 0) {
            intent.putExtra("CHAT_SHOW_SOFT_INPUT", true)
        }
        vm.clickInputCount = 1
        if (loginVip) {
            intent.putExtra("CHAT_GPT_TYPE", UseModelBean.lastUseModelCode)
        }
        startActivity(intent)
    }
}
