/*
 * Flow collector that logs each emitted generate state and raises the diamond dialog flag whenever
 * the observed state holds DiamondInsufficient.
 */
package com.ellerix.chatart.ui.draw.halloween

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

internal class DiamondDialogCollector(
    private val generateState: State<HalloweenGenerateState>,
    private val showDiamondDialog: MutableState<Boolean>
) : FlowCollector<HalloweenGenerateState> {
    override suspend fun emit(value: HalloweenGenerateState) {
        logd("generateState.collect $value", "HalloweenStyleRoute")
        // Checks the current state rather than the emitted value
        if (generateState.value is HalloweenGenerateState.DiamondInsufficient) {
            // Only ever sets true; nothing here sets the flag back to false.
            showDiamondDialog.value = true
        }
    }
}
