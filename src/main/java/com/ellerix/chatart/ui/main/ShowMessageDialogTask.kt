/*
 * After a 1.5 second pause, logs a line and then emits ShowNewMessageDialogEvent through
 * MutableFlowEvent in the given scope.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.entity.ShowNewMessageDialogEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowMessageDialogTask {
    suspend fun run(scope: CoroutineScope) {
        // If the caller is cancelled during this wait, the event is never emitted.
        delay(1500)
        logd("emitEvent ShowNewMessageDialogEvent", "ShowNewMessageDialogEvent")
        MutableFlowEvent.emitEvent(scope,ShowNewMessageDialogEvent)
    }
}
