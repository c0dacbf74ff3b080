/*
 * Emits a countdown from startSeconds down to 0, one value per second.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitFestivalCountdown(startSeconds: Int) {
    (startSeconds downTo 0).forEach { time ->
        emit(time)
        // There is no wait after 0, so 3 emits 3, 2, 1, 0 over about three seconds. A negative
        // start emits nothing.
        if (time != 0) {
            delay(1000)
        }
    }
}
