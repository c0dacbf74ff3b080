/*
 * Passes each emitted load state value to the chat adapter's load-more state.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentLoadStateCollector(
    private val fragment: ChatFragment
) : FlowCollector<Int>{
    override suspend fun emit(value: Int) {
        fragment.chatAdapter.updateLoadMoreState(value)
    }
}
