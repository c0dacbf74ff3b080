/*
 * Base ViewModel that runs network requests through requestFlow on viewModelScope, forwards
 * loading states to a LiveData and turns ApiException codes into app-wide events sent with
 * MutableFlowEvent. From init onward, events collected from MutableFlowEvent.evens are handed to
 * subscribeEvent for subclasses to react to. callRequestNet wraps requestNet as a suspend call
 * that yields the result or null. The remaining helpers map Booleans or Ints to View visibility
 * constants.
 */
package com.ellerix.core.base

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.ExitAccountEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.RemoveMemberUserEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.entity.UnLoginEvent
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.requestFlow
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class BaseViewModel : ViewModel() {

    private val TAG = "BaseViewModel"

    /**
     * Counts 10048 failures on login requests and is reset to 0 by any successful result; the
     * removal and unlogin events are sent only while it is below 3.
     */
    var loginCount: Int = 0

    init {
        // Collection lasts as long as viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            MutableFlowEvent.evens.collect {
                subscribeEvent(it)
            }
        }
    }

    open var defaultError: (e: ApiException) -> Boolean = { false }

    /**
     * Default ignores every event; subclasses override it to react.
     */
    open fun subscribeEvent(event: Event) {
    }

    /**
     * Resumes with the result on success, or with null on failure before running error, whose
     * Boolean is then handed back to requestNet.
     */
    suspend fun <RESULT> callRequestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT?>,
        error: (e: ApiException) -> Boolean = { false }
    ): RESULT? = suspendCancellableCoroutine { continuation ->
        requestNet(call = call, result = {
            continuation.resume(it)
        }, error = {
            continuation.resume(null)
            error(it)
        }).invokeOnCompletion {
            // isActive is false once either callback has resumed, so this only fills in null when
            // the job ended without a result or error (for example on cancellation), avoiding a
            // double resume.
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }


    fun <RESULT> requestNetSimple(
        call: suspend CoroutineScope.() -> Flow<RESULT?>,
        showLoading : Boolean = true,
        error: (e: ApiException) -> Boolean = { false },
        netRequestUrl: String = "",
        result: suspend CoroutineScope.(result: RESULT) -> Unit = {}
    ): Job {
        return requestNet(call, showLoading = showLoading, error = error, netRequestUrl = netRequestUrl, result = result)
    }

    fun <RESULT> requestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT?>,
        state: suspend CoroutineScope.(state: UiState) -> Unit = {},
        showLoading: Boolean = true,
        delay: Long = 0,
        debounce: Long = 0,
        timeout: Long = 60_000L,
        retryCount: Int = 3,
        retryDelay: (Int) -> Long = { 500L },
        retryPredicate: suspend (Throwable) -> Boolean = { false },
        result: suspend CoroutineScope.(result: RESULT) -> Unit = {},
        error: (e: ApiException) -> Boolean = { false },
        isLogin: Boolean = false,
        netRequestUrl: String = "",
        isOutLogin: Boolean = false
    ): Job {
        // Arguments are passed by position, so their order must match requestFlow's parameter
        // list.
        return viewModelScope.requestFlow(
            call,
            {
                state(it)
                // The caller's state callback always runs; the shared uiState only receives it
                // when showLoading is true.
                if (showLoading) {
                    sendUiState(it)
                }
            }, delay, debounce, timeout, retryCount, retryDelay, retryPredicate,
            {
                loginCount = 0
                // the call's flow may carry null; it is handed on as the result type
                @Suppress("UNCHECKED_CAST")
                result(it as RESULT)
            },
            { it ->
                val simpleName = this::class.java.simpleName
                loge(" requestNet $it $simpleName $netRequestUrl $call", TAG)
                // 10001/10007 raise an unlogin event unless this is a login request; 10048 means logged in elsewhere
                if (it.code != 10001 && it.code != 10007 || isLogin) {
                    if (it.code == 10048) {
                        // With isOutLogin the caller's error alone handles 10048, and the early
                        // return also skips ExitAccountEvent.
                        if (isOutLogin) {
                            error(it)
                            return@requestFlow
                        } else if (isLogin) {
                            // Example: the first three 10048 failures on login requests emit the
                            // events, and a fourth only raises loginCount to 4; ExitAccountEvent
                            // is still sent each time.
                            if (loginCount < 3) {
                                loge("用户已经在其他地方登录")
                                MutableFlowEvent.emitEvent(viewModelScope, RemoveMemberUserEvent)
                                MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                            }
                            loginCount++
                        } else {
                            loge("用户已经在其他地方登录")
                            MutableFlowEvent.emitEvent(viewModelScope, RemoveMemberUserEvent)
                            errorToast(it.message.toString())
                            MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                        }
                        //退出账号
                        MutableFlowEvent.emitEvent(viewModelScope, ExitAccountEvent)
                    } else {
                        // error returns true to mark the failure as handled, which suppresses the
                        // toast.
                        if (!error(it)) {
                           errorToast(it.message.toString())
                        }
                    }
                } else {
                    MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                }
            }
        )
    }

    val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    val _dataLoadState = MutableStateFlow(DataLoadState.Default)
    open val dataLoadSate: StateFlow<DataLoadState>
        get() = _dataLoadState.asStateFlow()

    fun sendUiState(uiState: UiState) {
        // postValue can be called off the main thread; if several values are posted before the
        // main thread runs, only the last is delivered.
        _uiState.postValue(uiState)
    }
    fun setDataLoadState(state: DataLoadState) {
        viewModelScope.launch {
            // A StateFlow keeps only the latest value and skips a value equal to the current one,
            // so repeating a state notifies no one.
            _dataLoadState.emit(state)
        }
    }
    fun showOrInVisible(show: Boolean): Int {
        return if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    fun showOrGone(show: Boolean): Int {
        return if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun showOrGoneAnimate(show: Boolean) {
    }

    /**
     * Example: 0 gives GONE, 5 gives VISIBLE and -1 gives INVISIBLE.
     */
    fun setViewVisibility(showState: Int): Int {
        return when {
            showState == 0 -> {
                View.GONE
            }

            showState > 0 -> {
                View.VISIBLE
            }

            else -> {
                View.INVISIBLE
            }
        }
    }

    /**
     * Calling setViewVisibility() with no argument resolves to this overload, because only it has
     * a default, and returns INVISIBLE.
     */
    fun setViewVisibility(showState: Boolean? = null): Int {
        return when (showState) {
            null -> {
                View.INVISIBLE
            }

            false -> {
                View.GONE
            }

            else -> {
                View.VISIBLE
            }
        }
    }

}
