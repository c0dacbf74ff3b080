/*
 * Handles each stop signal by checking the newest chat record: a record with a non-empty picUrl
 * only gets an error toast, while any other record is flagged with isInterrupt = 1, rebound
 * through a partial adapter payload, and then stopped through stopGenerateMsg.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.chatart.ui.chat.adapter.UPDATE_INTERRUPT_STATE
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import kotlinx.coroutines.flow.FlowCollector

internal class ChatFragmentStopSharedFlowCollect(private val fragment: ChatFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Needs a non-empty list, or this throws.
        val lastRecord = fragment.chatAdapter.data.last()
        // A null picUrl fails this check, so records without a picture take the interrupt path.
        if (lastRecord.picUrl?.isNotEmpty() == true) {
            resString(R.string.chat_interrupt_create).errorToast()
            // Returning here skips stopGenerateMsg, so a picture record is never stopped by this
            // collector.
            return
        } else {
            fragment.chatAdapter.data.last().isInterrupt = 1
            fragment.chatAdapter.notifyItemChanged(fragment.chatAdapter.data.lastIndex, UPDATE_INTERRUPT_STATE)
        }
        fragment.stopGenerateMsg()
    }
}
