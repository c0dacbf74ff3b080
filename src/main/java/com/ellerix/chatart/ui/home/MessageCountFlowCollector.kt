/*
 * Shows the message count view for any nonzero count, negative included. Zero only returns, so the
 * view is not hidden.
 */
package com.ellerix.chatart.ui.home

import com.ellerix.chatart.ext.showView
import kotlinx.coroutines.flow.FlowCollector

class MessageCountFlowCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) return
        fragment.mBinding.messageCount.showView()
    }
}
