/*
 * Switches the chat to the model matching gptType, saving its code as the last used one only for
 * VIP users.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.UseModelBean

internal suspend fun ChatFragment.applyModel(gptType: String) {
    val useModelBean = UseModelBean.filterModel(gptType)
    if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip) {
        UseModelBean.saveLastUseModelCode(useModelBean.modelCode)
    }
    // Leaving the AI search model switches web search off.
    if (UseModelBean.useModel.code == "ai_search" && gptType != "ai_search") {
        vm.setWebSearchEnable(false)
    }
    // Saved last, so the ai_search check above still reads the model being left.
    UseModelBean.saveUseModel(useModelBean.toUseModelBean())
}
