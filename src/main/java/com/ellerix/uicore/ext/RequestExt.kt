package com.ellerix.uicore.ext

import com.ellerix.uicore.entity.UiState
import com.ellerix.uicore.network.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * Runs the request flow in this scope: reports Loading, then each value to [result] and Success,
 * or Fail and the failure (as an ApiException) to [error]. A failure that [retryPredicate] accepts
 * is retried up to [retryCount] times, [retryDelay] ms apart.
 */
fun <R> CoroutineScope.requestFlow(
    call: suspend CoroutineScope.() -> Flow<R>,
    state: suspend CoroutineScope.(UiState) -> Unit = {},
    delay: Long = 0L,
    debounce: Long = 0L,
    retryCount: Int = 3,
    retryDelay: (Int) -> Long = { 500L },
    retryPredicate: suspend (Throwable) -> Boolean = { false },
    result: suspend CoroutineScope.(R) -> Unit = {},
    error: (ApiException) -> Unit = {},
): Job {
    var retries = 0
    val handler = CoroutineExceptionHandler { _, e -> error(e.toApiException()) }
    return launch(handler) {
        state(UiState.Loading())
        delay(delay)
        // a call that fails before it hands over its flow (a suspend request) fails like the flow
        val requested = try { call() } catch (e: Exception) { if (e is CancellationException) throw e; flow<R> { throw e } }
        requested
            .onStart { if (retries > 0) retryDelay(retries).let { if (it > 0) delay(it) } }
            .debounce(debounce)
            .retryWhen { cause, attempt -> retries++; attempt < retryCount && retryPredicate(cause) }
            .flowOn(Dispatchers.IO)
            .onCompletion { if (it == null) state(UiState.Success()) }
            .catch { e ->
                state(UiState.Fail(errorMsg = e.message ?: ""))
                error(e.toApiException())
            }
            .collect { result(it) }
    }
}

private fun Throwable.toApiException() = this as? ApiException ?: ApiException(-1, message)
