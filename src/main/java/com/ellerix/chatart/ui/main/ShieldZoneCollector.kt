/*
 * For a non-empty string, shows the shield zone dialog only when the user setting value is 1.
 */
package com.ellerix.chatart.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class ShieldZoneCollector(
    private val activity: MainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isEmpty()) return
        // A null setting counts as 0, so no dialog is shown.
        if ((activity.vm.getUserSetting.value ?: 0) == 1) {
            activity.shieldZoneDialogShow()
        }
    }
}
