/*
 * Forwards each Unit emission to the fragment's enterTakeActivity and ignores the emitted value.
 */
package com.ellerix.chatart.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ChatFragmentTakePhotoLaunchFlowCollect(private val fragment: ChatFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.enterTakeActivity()
    }
}
