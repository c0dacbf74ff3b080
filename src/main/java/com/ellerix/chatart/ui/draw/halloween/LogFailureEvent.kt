/*
 * Logs a picture failure analytics event with the given label, launched in the view model's
 * coroutine scope.
 */
package com.ellerix.chatart.ui.draw.halloween

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.ga.FailureEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import kotlinx.coroutines.launch

internal fun HalloweenViewModel.logFailureEvent(label: String) {
    viewModelScope.launch {
        FailureEventAnalytics.picture_fail.logEvent(label)
    }
}
