/*
 * Wraps any value in a cold flow that emits it once per collection.
 */
package com.ellerix.uicore.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> T.asFlow(): Flow<T> = flow {
    emit(this@asFlow)
}
