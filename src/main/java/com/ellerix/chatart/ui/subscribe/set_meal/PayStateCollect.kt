/*
 * A singleton collector that reacts only to the UserCanceled pay state and ignores all other
 * states.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

object PayStateCollect : FlowCollector<PayState> {
    override suspend fun emit(value: PayState) {
        // For a cancel, it writes a debug log line and sends an analytics event.
        if (value == PayState.UserCanceled) {
            "open payStateCollect UserCanceled".logd()
            FirebaseAnalyticsHelper.logEvent("open", "buy_cancel")
        }
    }
}
