/*
 * Routes every chat stream event from the view model into UI updates on the detail activity. When
 * vm.itemIndexGenerate is not -1, events go to the per-item generation path (itemGenerateContent,
 * generateItemDataFinish) instead of the main result text. Flags on the activity tie separate
 * events together: a reply sets isNewChat so the first content chunk clears the old text, and done
 * or close sets isChatDone so a later chunk for an item can finish that item.
 */
package com.ellerix.chatart.ui.create.detail

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun chatMsgCollect(
    vm: CreateDetailViewModel,
    activity: CreateDetailActivity
) {
    vm.chatEvent.collect { chatState ->
        when (chatState) {
            is ChatState.ChatRespont -> {
                // A reply event matters only for the main result, so it is ignored while an item
                // is generating.
                if (vm.itemIndexGenerate != -1) return@collect
                FirebaseAnalyticsHelper.logEvent("my_assiatant", "reply_success")
                activity.isNewChat = true
                activity.lastScrollHeight = 0
                activity.mBinding.createDetailResultLayout.showView()
                activity.lifecycleScope.launch {
                    // Scrolling waits 120 ms so the layout that was just made visible has been
                    // laid out and its bottom value is current.
                    delay(120)
                    activity.mBinding.scrollView.smoothScrollTo(0, activity.mBinding.createDetailResultLayout.bottom)
                }
            }

            is ChatState.ChatDone, ChatState.ChatClose -> {
                // isChatDone is set before any early return, so a ChatContent event that arrives
                // later for an item still sees that the chat has ended.
                activity.isChatDone = true
                // While a response is still being rendered, the done handling is skipped and only
                // the flag is left set.
                if (activity.isChatResponseIng) {
                    return@collect
                }
                if (vm.itemIndexGenerate != -1) {
                    activity.generateItemDataFinish()
                    return@collect
                }
                // Buffered text is handed to resultContentChatWipeOff before handleChatDone, then
                // the buffer is cleared so the next chat starts empty.
                if (activity.responseTextStringBuilder.length > 0) {
                    activity.resultContentChatWipeOff(activity.responseTextStringBuilder.toString())
                }
                activity.handleChatDone()
                activity.responseTextStringBuilder.clear()
            }

            is ChatState.ChatFail -> {
                ("CreateDetail ChatFail " + vm.itemIndexGenerate).logd()
                // For an item generation, the item is finished first and the failure message then
                // becomes its content.
                if (vm.itemIndexGenerate != -1) {
                    activity.generateItemDataFinish()
                    activity.itemGenerateContent(chatState.msg)
                    return@collect
                }
                activity.mBinding.createDetailResultLayout.showView()
                activity.setCreateDetailResultTvText(chatState.msg)
                // This is called with no argument, unlike the false that is passed while content
                // streams in.
                vm.setSubmitMbState()
                activity.responseTextStringBuilder.clear()
            }

            is ChatState.ChatInterceptMessage -> {
                "ChatInterceptMessage ${chatState.content}".logd()
                activity.mBinding.createDetailResultLayout.showView()
                activity.setCreateDetailResultTvText(chatState.content)
            }

            is ChatState.ChatContent -> {
                if (vm.itemIndexGenerate != -1) {
                    activity.itemGenerateContent(chatState.streamChat.message)
                    if (activity.isChatDone) activity.generateItemDataFinish()
                    return@collect
                }
                if (activity.isNewChat) {
                    // The first chunk of a new reply replaces the text left by the previous chat;
                    // clearing isNewChat makes the later chunks append.
                    activity.mBinding.createDetailResultTv.setText("")
                    activity.isNewChat = false
                }
                vm.setSubmitMbState(false)
                activity.lastMsgAppendContent(chatState.streamChat.message)
            }

            else -> {}
        }
    }
}
