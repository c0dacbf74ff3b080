/*
 * Click handler for an expandable record: it flips moreState between 0 and 1, and the adapter
 * redraws only that row with the UPDATE_MORE_STATE payload.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.widget.TextView

import com.ellerix.chatart.entity.old.ChatRecord

internal class MoreStateToggleAction(
    private val itemData: ChatRecord,
    private val chatAdapter: ChatAdapter,
    private val position: Int
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        itemData.moreState = if (itemData.moreState == 0) 1 else 0
        chatAdapter.notifyItemChanged(position, UPDATE_MORE_STATE)
    }
}
