/*
 * Process-wide event bus: any coroutine scope can emit an Event into one shared flow, and every
 * active collector of evens receives it.
 */
package com.selrinor.chatai.entity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object MutableFlowEvent{

    val evens =  MutableSharedFlow<Event>()


     /**
      * Emit suspends until current subscribers take the value, so it runs in a launched child
      * coroutine; an event sent while nobody collects is dropped.
      */
     fun CoroutineScope.emitEvent(value: Event){
        launch {
            evens.run {
             emit(value)
            }
        }
    }

}
