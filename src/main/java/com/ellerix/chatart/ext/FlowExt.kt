/*
 * Provides coroutine Flow timing helpers. interval emits every integer from start to end
 * inclusive, counting up or down, and pauses after each value. delays ticks every 100 ms on the IO
 * dispatcher and runs the block only when the ticks finish without an error or cancellation.
 */
package com.ellerix.chatart.ext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

fun interval(start: Int = 0,
             end: Int = Integer.MAX_VALUE,
             delayTimeMillis: Long = 1000L): Flow<Int> = when {
    start < end -> flow {
        for (index in start..end) {
            emit(index)
            kotlinx.coroutines.delay(delayTimeMillis)
        }
    }
    // This throws as soon as interval is called, before anything collects the flow.
    start == end -> {
        throw IllegalArgumentException("start is same to end")
    }
    else -> flow {
        for (index in start downTo end) {
            emit(index)
            kotlinx.coroutines.delay(delayTimeMillis)
        }
    }
}

suspend inline fun delays(
    delayTimeMillis: Long,
    crossinline block: () -> Unit
) {
    // Ticks every 100 ms on the IO dispatcher, then runs the block once the ticks complete
    val count = delayTimeMillis / 100
    flow<Long> {
        // The range is inclusive, so there are count + 1 ticks; for example, 250 ms gives count 2
        // and three ticks, about 300 ms.
        for (index in 0L..count) {
            emit(index)
            delay(100L)
        }
    }.flowOn(Dispatchers.IO)
        .onCompletion { cause ->
            if (cause == null) block()
        }.collect()
}
