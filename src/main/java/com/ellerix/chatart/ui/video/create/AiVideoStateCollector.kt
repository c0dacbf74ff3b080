/*
 * Passes each AiVideoState from a collected flow straight to the activity's processState, in
 * emission order.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.ui.video.create.bean.AiVideoState
import kotlinx.coroutines.flow.FlowCollector

class AiVideoStateCollector(
    private val activity: DoublePeopleVideoActivity
) : FlowCollector<AiVideoState> {
    override suspend fun emit(value: AiVideoState) {
        activity.processState(value)
    }
}
