/*
 * Extension functions on CoroutineScope that launch work with error routing, switch dispatchers,
 * run a countdown and drive a request flow that reports UI states. launchCatch is the base for
 * flowWithLifecycle and requestFlow. It turns any uncaught throwable into an ApiException through
 * ExceptionHandle.handle and hands it to an optional callback. requestFlow posts Loading on Main,
 * then collects the Flow returned by call with timeout, retry, debounce and completion handling,
 * and passes each item to result.
 */
package com.ellerix.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ellerix.core.R
import com.ellerix.core.entity.UiState
import com.ellerix.core.network.ApiException
import com.ellerix.core.network.ExceptionHandle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

fun <T> CoroutineScope.launchCatch(
    error: ((ApiException) -> Unit)? = null,
    block: suspend CoroutineScope.() -> T
): Job {
    // The handler only sees exceptions left uncaught in the launched coroutine, and only when it
    // is a root coroutine. When error is null, the exception is still converted but then dropped.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ExceptionHandle.handle(throwable).let {
            error?.invoke(it)
        }
    }

    return launch(exceptionHandler) {
        block()
    }
}

/**
 * withContext suspends the caller until block finishes on the IO dispatcher and returns its value.
 * runMain and runDefault do the same on their dispatchers.
 */
suspend fun <T> CoroutineScope.runIO(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO) {
        block()
    }
}

suspend fun <T> CoroutineScope.runMain(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main) {
        block()
    }
}

suspend fun <T> CoroutineScope.runDefault(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Default) {
        block()
    }
}

fun <R> CoroutineScope.flowWithLifecycle(
    lifecycle: Lifecycle,
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    error: ((ApiException) -> Unit)? = null,
    block: CoroutineScope.() -> R
): Job {
    return launchCatch(error) {
        // block runs inside the flow, and the value it emits is discarded by collect().
        // flowWithLifecycle stops the flow below state and restarts it on re-entry, so block can
        // run more than once.
        flow { emit(block()) }
            .flowWithLifecycle(lifecycle, state)
            .flowOn(Dispatchers.IO)
            .collect()
    }
}

fun CoroutineScope.countDownCoroutines(
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // Emits 59, 58, … 1, waiting a second after each, so onTick gets 59 calls and 0 is never
        // emitted. Only this loop is pinned to Main; the operators below run in the scope's
        // context.
        var times = 59
        while (times > 0) {
            emit(times)
            delay(1000)
            times --
        }
    }.flowOn(Dispatchers.Main)
        .onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick.invoke(it) }
        .launchIn(this)
}

fun <R> CoroutineScope.requestFlow(
    call: suspend CoroutineScope.() -> Flow<R>,
    state: suspend CoroutineScope.(UiState) -> Unit = {},
    delay: Long = 0L,
    debounce: Long = 0L,
    timeout: Long = 60000L,
    retryCount: Int = 3,
    retryDelay: (Int) -> Long = { 500L },
    retryPredicate: suspend (Throwable) -> Boolean = { false },
    result: suspend CoroutineScope.(R) -> Unit = {},
    error: (ApiException) -> Unit = {},
): Job {
    // Shared by onStart and retryWhen for this one request. onStart waits only on restarts after a
    // retry, and retryDelay gets the retry count, so the first retry receives 1.
    var retryFlag = false
    var retryCountFlag = 0

    // Covers failures outside the flow's catch, such as the timeout ApiException or a throw from
    // result. It posts Fail from a fresh coroutine and then calls error.
    return launchCatch({
        launchCatch { state(UiState.Fail()) }
        error(it)
    }) {
        withContext(Dispatchers.Main) {
            state(UiState.Loading())
        }
        delay(delay)
        delay(delay)

        try {
            // The timeout bounds only the call that builds the Flow, not the collection of its
            // items.
            withTimeout(timeout) {
                call.invoke(this)
            }
        } catch (e: TimeoutCancellationException) {
            throw ApiException(504, resString(R.string.error_tip_time_out))
        }
            .onStart {
                if (retryFlag) {
                    retryDelay(retryCountFlag).let {
                        if (it > 0) delay(it)
                    }
                }
            }.debounce(debounce)
            .retryWhen { cause, attempt ->
                retryCountFlag++
                retryFlag = if (attempt > retryCount) {
                    false
                } else {
                    retryPredicate(cause)
                }
                retryFlag
            }
            .onCompletion {
                // onCompletion runs before catch, so Success is reported only when the flow
                // completes without a cause; a failed flow reports Fail from catch.
                if (it == null) {
                    withContext(Dispatchers.Main) {
                        state(UiState.Success())
                    }
                }
            }
            .catch { e ->
                e.printStackTrace()
                // Gets upstream failures that were not retried. An ApiException passes through
                // unchanged; anything else is converted first.
                withContext(Dispatchers.Main) {
                    state(UiState.Fail())
                    error(if (e is ApiException) e else ExceptionHandle.handle(e))
                }
            }
            .flowOn(Dispatchers.IO)
            .collect { result.invoke(this, it) }
    }
}
