/*
 * Shared bus of Event objects; emitEvent emits from a coroutine launched in the caller's scope,
 * and an event emitted with no collector is dropped.
 */
package com.ellerix.snapsolve.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal object SnapSolveEventFlow {
    val evens = MutableSharedFlow<Event>()

    fun emitEvent(scope: CoroutineScope, value: Event) {
        scope.launch {
            evens.emit(value)
        }
    }
}
