/*
 * Forwards each emitted load state value to the chat adapter's load-more state.
 */
package com.selrinor.chatai.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateCollector(private val chatFragment: ChatFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        chatFragment.chatAdapter.updateLoadMoreState(value)
    }
}
