/*
 * Forwards each discount end time from a flow to the activity's festival countdown display.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import kotlinx.coroutines.flow.FlowCollector

class DiscountEndTimeFlowCollect(private val activity: SetMealActivity) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Null and 0 are both dropped, so only other values reach the activity.
        if (value != null && value != 0) {
            activity.festivalDownTvShowState(value)
        }
    }
}
