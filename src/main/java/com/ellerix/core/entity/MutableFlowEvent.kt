package com.ellerix.core.entity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object MutableFlowEvent {

    val evens = MutableSharedFlow<Event>()

    /**
     * Emitting happens in a new coroutine, so the caller never suspends; with no replay, events
     * sent while nothing collects are lost.
     */
    fun CoroutineScope.emitEvent(value: Event) {
        launch {
            evens.emit(value)
        }
    }

    /**
     * The same, called with the scope as the argument: emitEvent(viewModelScope, event).
     */
    @JvmName("emitEventIn")
    fun emitEvent(scope: CoroutineScope, value: Event) = scope.emitEvent(value)


}
