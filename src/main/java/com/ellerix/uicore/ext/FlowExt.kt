/*
 * Timing helpers built on flows. One suspends in 100 ms ticks and then runs a block, and the other
 * produces an inclusive counting flow, up or down, that pauses after each value.
 */
package com.ellerix.uicore.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

suspend inline fun delays(delayTimeMillis: Long, crossinline block: () -> Unit) {
    // Integer division truncates, and 0..count is inclusive, so 250 ms gives count 2 and three
    // ticks of about 300 ms, while 0 still waits one tick.
    val count = delayTimeMillis / 100L
    flow {
        for (i in 0..count) {
            emit(i)
            delay(100L)
        }
    }
        .flowOn(Dispatchers.IO)
        .onCompletion { cause ->
            // onCompletion also fires on cancellation or failure, so block runs only after a
            // normal completion.
            if (cause == null) block()
        }
        .collect()
}

fun interval(
    start: Int = 0,
    end: Int = Int.MAX_VALUE,
    delayTimeMillis: Long = 1000L
): Flow<Int> {
    return when {
        // Equal bounds throw when interval is called, not when the flow is collected.
        start == end -> throw IllegalArgumentException("start is same to end")
        start < end -> {
            flow {
                // Both bounds are emitted, and a delay also follows the last value before the flow
                // completes.
                for (i in start..end) {
                    emit(i)
                    delay(delayTimeMillis)
                }
            }
        }

        else -> {
            flow {
                for (i in start downTo end) {
                    emit(i)
                    delay(delayTimeMillis)
                }
            }
        }
    }
}
