/*
 * Sets the dialog-visibility state to true on each emission, whatever Boolean is emitted.
 */
package com.ellerix.chatart.ui.video.extend

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class VideoExtendUiKtGenerateLayoutCollector(private val generateDialogShow: MutableState<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        generateDialogShow.value = true
    }
}
