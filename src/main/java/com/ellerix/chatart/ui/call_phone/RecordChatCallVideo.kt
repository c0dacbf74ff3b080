/*
 * Passes the call video's allTimes to the view model as the GPT use count.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.entity.old.ChatState

internal suspend fun CallPhoneActivity.recordChatCallVideo(state: ChatState) {
    (state as ChatState.ChatCallVideo).let { chatCallVideo ->
        vm.run{
            setGptUseCount(chatCallVideo.video.allTimes)
        }
    }

}
