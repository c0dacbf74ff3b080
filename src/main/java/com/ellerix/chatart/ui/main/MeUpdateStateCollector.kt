package com.ellerix.chatart.ui.main

import com.ellerix.chatart.R
import kotlinx.coroutines.flow.FlowCollector
import com.ellerix.chatart.widget.view.AppRadioButton

/**
 * Shows or clears the small dot on the "me" tab as the boolean flow emits.
 */
internal class MeUpdateStateCollector(
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // The dot is only shown while the "me" page is not the selected one
            if (activity.mBinding.tabRadioGroup.checkedRadioButtonId != R.id.fourth_radio_button) {
                activity.findViewById<AppRadioButton>(R.id.fourth_radio_button).setShowSmallDot(true)
            }
        } else {
            // Clearing always applies, whichever tab is selected.
            activity.findViewById<AppRadioButton>(R.id.fourth_radio_button).setShowSmallDot(false)
        }
    }
}
