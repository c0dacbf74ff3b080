/*
 * Latches a shared flag to true on the first true value; a later false never resets it.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class LayoutReadyCollector(
    private val layoutReady: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) layoutReady.value = true
    }
}
