/*
 * Base ViewModel that runs network requests as flows in viewModelScope, mirrors their loading
 * states into a LiveData, and can listen to app-wide events. requestNet hands the call to
 * requestFlow and routes each error to the shared handler and a toast. callRequestNet wraps
 * requestNet so a coroutine can await a single value.
 */
package com.ellerix.uicore.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.uicore.entity.Event
import com.ellerix.uicore.entity.MutableFlowEvent
import com.ellerix.uicore.entity.UiState
import com.ellerix.uicore.ext.errorToast
import com.ellerix.uicore.ext.loge
import com.ellerix.uicore.ext.requestFlow
import com.ellerix.uicore.network.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class BaseViewModel(enableSubscribeEvent: Boolean = false) : ViewModel() {

    var loginCount = 0


    companion object {
        /**
         * Shared by every instance; requestNet runs it on Main for each error, whatever the
         * caller's error lambda returns.
         */
        var extErrorHanlder: (suspend (e: ApiException) -> Unit)? = null
    }

    val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState


    /**
     * Collection runs until viewModelScope is cancelled, passing each event to subscribeEvent.
     */
    init {
        if (enableSubscribeEvent) {
            viewModelScope.launch {
                MutableFlowEvent.evens.collect {
                    "MutableFlowEvent.evens ".loge()
                    subscribeEvent(it)
                }
            }
        }
    }


    suspend fun <RESULT> callRequestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        error: (e: ApiException) -> Boolean = { false },
        showLoading: Boolean = true
    ): RESULT? {
        // Resumes with the data, or with null on error. The caller's error result is still handed
        // back, so it decides the toast.
        return suspendCancellableCoroutine { continuation ->
            requestNet(
                call = call,
                showLoading = showLoading,
                result = { data ->
                    continuation.resume(data)
                },
                error = { e ->
                    continuation.resume(null)
                    error(e)
                }
            )
        }
    }

    fun <RESULT> requestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        state: suspend CoroutineScope.(UiState) -> Unit = {},
        showLoading: Boolean = true,
        delay: Long = 0,
        debounce: Long = 0,
        retryCount: Int = 3,
        retryDelay: (count: Int) -> Long = {
            500
        },
        retryPredicate: suspend (e: Throwable) -> Boolean = { e ->
            false
        },
        result: suspend CoroutineScope.(RESULT) -> Unit = {},
        error: (e: ApiException) -> Boolean = { false }
    ): Job {
        return viewModelScope.requestFlow(call, { uiState ->
            state(uiState)
            if (showLoading) sendUiState(uiState)
        }, delay, debounce, retryCount, retryDelay, retryPredicate, { data ->
            result(data)
        }, {
            viewModelScope.launch(Dispatchers.Main) {
                extErrorHanlder?.invoke(it)
            }
            // The default error lambda returns false, so a toast shows unless the caller returns
            // true.
            if (!error(it)) it.message.toString().errorToast()
        })
    }

    fun sendUiState(uiState: UiState) {
        // postValue works from any thread, but several quick posts may reach observers only as the
        // last one.
        _uiState.postValue(uiState)
    }


    /**
     * Does nothing by default and is called only when enableSubscribeEvent is true.
     */
    open fun subscribeEvent(event: Event) {

    }

}
