/*
 * Wraps any value in a cold Flow that emits it once per collection.
 */
package com.ellerix.chatart.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> T.asFlow(): Flow<T> {
    return flow { emit(this@asFlow) }
}
