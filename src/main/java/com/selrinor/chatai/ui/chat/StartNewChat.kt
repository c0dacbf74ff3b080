/*
 * After the analytics event, stops all playback in the chat adapter and asks the view model to add
 * a new chat room.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper

internal fun ChatFragment.startNewChat() {
    // Report the new chat to analytics
    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.new_chat)

    chatAdapter.stopAllPlay()
    vm.addChatRoom()
}
