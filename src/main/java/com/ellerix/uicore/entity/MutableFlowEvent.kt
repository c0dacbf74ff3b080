/*
 * A single app-wide event flow with no replay or buffer, so events sent while nothing collects are
 * lost; the scope variant emits from a new coroutine.
 */
package com.ellerix.uicore.entity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object MutableFlowEvent {
    val evens = MutableSharedFlow<Event>()

    fun CoroutineScope.emitEvent(value: Event) {
        launch {
            evens.emit(value)
        }
    }

    suspend fun emitEvent(value: Event) {
        evens.emit(value)
    }
}
