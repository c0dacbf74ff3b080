/*
 * Opens a dialog from a flow: every emitted Int sets showDialog to true, and the value itself is
 * ignored.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ShowDialogCollector(
    private val showDialog: MutableState<Boolean>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        showDialog.value = true
    }
}
