/*
 * Handles a tap on a prompt in the prompt dialog: it closes the dialog, passes the prompt text to
 * the chat fragment's handler, then reports the item's analytics action.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean
import com.selrinor.chatai.ui.chat.dialog.PromptDialog
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper

class PromptItemListener(private val promptDialog: PromptDialog, private val fragment: ChatFragment) : Function2<String, Int, Unit> {
    override fun invoke(prompt: String, position: Int) {
        promptDialog.dismiss()
        fragment.handlePrompt.invoke(prompt)
        // The adapter index is one past the callback's position, and the item there must be a
        // ChatPrompt or the cast throws.
        val itemData = fragment.promptAdapter.getItemData(position + 1) as ChatPromptListBean.ChatPrompt
        logd("itemDatapointAction" + "  " + itemData.pointAction)
        // Only a non-null, non-empty pointAction is sent to analytics, together with ai_chat.
        if (itemData.pointAction != null) {
            if (itemData.pointAction!!.isNotEmpty()) {
                FirebaseAnalyticsHelper.logEvent(
                    "ai_chat",
                    itemData.pointAction!!
                )
            }
        }
    }
}
