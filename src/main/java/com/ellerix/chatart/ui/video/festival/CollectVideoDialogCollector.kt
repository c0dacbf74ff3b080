/*
 * Sets the shared Compose flag to true on every emitted Unit; nothing in this collector resets it.
 */
package com.ellerix.chatart.ui.video.festival

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CollectVideoDialogCollector(
    private val showCollectVideoDialog: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        showCollectVideoDialog.value = true
    }
}
