/*
 * Waits for the list to settle, then measures the second-to-last chat item's height and hands it
 * to the adapter. If requested, it waits again and asks the adapter to relayout the last item.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.ui.chat.adapter.UPDATE_CHANGE_LEFT_HEIGHT_STATE
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay

suspend fun ChatFragment.changeReceiveHeight(isChangeItemLayoutHeight: Boolean = false) {
    // The 300 ms wait plus the post lets the RecyclerView lay out new items before a view is
    // looked up.
    delay(300L)
    mBinding.chatRecyclerView.post {
        measureLastQuestionHeight()
    }
    if (!isChangeItemLayoutHeight)
        return
    delay(100L)
    val position = chatAdapter.data.lastIndex
    chatAdapter.notifyLayoutChangeHeight(position)
}

private fun ChatFragment.measureLastQuestionHeight() {
    val dataLastIndex = chatAdapter.data.size
    // With five items, position 3 is measured and item 4 is refreshed. If that view is not
    // attached, nothing is updated.
    val position = dataLastIndex - 2
    val lastQuestionLayout = layoutManager.findViewByPosition(position)
    logd("lastQuestionLayoutHeight ${lastQuestionLayout == null}", TAG)
    if (lastQuestionLayout != null) {
        val lastQuestionLayoutHeight = lastQuestionLayout.height
        val msg = "lastQuestionLayoutHeight $lastQuestionLayoutHeight"
        logd(msg, "lastQuestionLayout")
        chatAdapter.setLastQuestionLayoutHeight(lastQuestionLayoutHeight)
        // Passes a payload so the adapter can apply only the height change to the last item.
        chatAdapter.notifyItemChanged(dataLastIndex - 1, UPDATE_CHANGE_LEFT_HEIGHT_STATE)
    }
}
