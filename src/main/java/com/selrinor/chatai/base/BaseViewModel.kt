/*
 * Supplies a ViewModel base that runs Flow-producing network calls on viewModelScope through
 * requestFlow. Loading states are forwarded to the uiState LiveData, and each ApiException is
 * routed either to a global UnLoginEvent or to an error toast. A collector started at construction
 * passes each Event collected from MutableFlowEvent.evens to subscribeEvent, which subclasses
 * override. requestNet is the core path: requestNetSimple delegates to it and callRequestNet
 * suspends on it, while requestNetLogin repeats it with narrower code handling. Small helpers map
 * flags to View visibility constants.
 */
package com.selrinor.chatai.base

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.UnLoginEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.requestFlow
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.network.ApiException

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class BaseViewModel : ViewModel() {

    /**
     * Counts consecutive 10048 errors seen with isLogin set, and any successful result resets it
     * to 0. Only the first three such errors in a row (counts 0, 1, 2) clear the user and emit
     * UnLoginEvent; a fourth or later one is just counted.
     */
    var loginCount: Int = 0

    init {
        // Forward global events to subclasses
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, so it stops when the ViewModel is
            // cleared.
            MutableFlowEvent.evens.collect {
                subscribeEvent(it)
            }
        }
    }

    /**
     * This is the exposed mutable backing field. sendUiState writes to it with postValue, so
     * updates may come from any thread.
     */
    val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState


    open fun subscribeEvent(event: Event) {
    }

    // Suspends until the request delivers a result, or returns null on error
    suspend fun <RESULT> callRequestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        error: (ApiException) -> Boolean = { false },
    ) = suspendCancellableCoroutine<RESULT?> { continuation ->
        val job = requestNet(call,
            result = {
                continuation.resume(it)
            },
            error = {
                continuation.resume(null)
                error(it)
            })
        // Resumes with null if the job finishes or is cancelled before either callback has
        // resumed, so the caller is not left suspended.
        job.invokeOnCompletion {
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

    fun <RESULT> requestNet(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        state: suspend CoroutineScope.(uiState: UiState) -> Unit = {},
        showLoading: Boolean = true,
        delay: Long = 0L,
        debounce: Long = 0L,
        retryCount: Int = 3,
        retryDelay: (Int) -> Long = { 500L },
        retryPredicate: suspend (Throwable) -> Boolean = { false },
        result: suspend CoroutineScope.(RESULT) -> Unit = {},
        error: (ApiException) -> Boolean = { false },
        isLogin: Boolean = false,
    ): Job {
        // The state wrapper always runs the caller's state hook but posts the state to uiState
        // only when showLoading is true. The result wrapper resets loginCount before calling the
        // caller's result.
        return viewModelScope.requestFlow(call, state = {
            state(it)
            if (showLoading) {
                sendUiState(it)
            }
        }, delay, debounce, retryCount, retryDelay, retryPredicate, result = {
            loginCount = 0
            result(this, it)
        }, error = {
            loge(" requestNet $it")
            if ((it.code == 10001 || it.code == 10007) && !isLogin) {
                // Codes 10001 and 10007 without isLogin emit UnLoginEvent and skip both the
                // caller's error handler and the toast.
                MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                return@requestFlow
            }
            if (it.code == 10048) {
                //用户在其他地方登录
                if (isLogin) {
                    // With isLogin set, the error is handled silently without a toast. For
                    // example, after two earlier 10048 errors loginCount is 2, so this one still
                    // clears the user and emits, then the count becomes 3 and later ones only
                    // increment it.
                    if (loginCount < 3) {
                        loge("用户已经在其他地方登录")
                        Global.memberUser = null
                        MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                    }
                    loginCount++
                    return@requestFlow
                }
                // Without isLogin, 10048 always clears Global.memberUser, shows the message and
                // emits UnLoginEvent, whatever loginCount is.
                loge("用户已经在其他地方登录")
                Global.memberUser = null
                errorToast(it.message.toString())
                MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                return@requestFlow
            }

            if (!error(it)) {
                // The toast appears only when the caller's error handler returns false, which lets
                // the caller claim the error.
                errorToast(it.message.toString())
            }

        })
    }

    fun <RESULT> requestNetLogin(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        state: suspend CoroutineScope.(uiState: UiState) -> Unit = {},
        showLoading: Boolean = true,
        delay: Long = 0L,
        debounce: Long = 0L,
        retryCount: Int = 3,
        retryDelay: (Int) -> Long = { 500L },
        retryPredicate: suspend (Throwable) -> Boolean = { false },
        result: suspend CoroutineScope.(RESULT) -> Unit = {},
        error: (ApiException) -> Boolean = { false },
        isLogin: Boolean = false,
    ): Job {
        return viewModelScope.requestFlow(call, state = {
            state(it)
            if (showLoading) {
                sendUiState(it)
            }
        }, delay, debounce, retryCount, retryDelay, retryPredicate, result = {
            loginCount = 0
            result(this, it)
        }, error = {
            loge(" requestNet $it")
            if (it.code == 10001 && !isLogin) {
                // Unlike requestNet, only 10001 is intercepted here, and the caller's error
                // handler runs before UnLoginEvent is emitted; 10007 falls through to the general
                // path.
                error(it)
                MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                return@requestFlow
            }
            if (it.code == 10048) {
                //用户在其他地方登录
                if (isLogin) {
                    if (loginCount < 3) {
                        loge("用户已经在其他地方登录")
                        Global.memberUser = null
                        MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                    }
                    loginCount++
                    return@requestFlow
                }
                loge("用户已经在其他地方登录")
                Global.memberUser = null
                // Same as requestNet, except that the event is emitted before the toast.
                MutableFlowEvent.emitEvent(viewModelScope, UnLoginEvent)
                errorToast(it.message.toString())
                return@requestFlow
            }

            if (!error(it)) {
                errorToast(it.message.toString())
            }

        })
    }

    /**
     * Keeps requestNet's defaults for state, delay, debounce, retries and isLogin.
     */
    fun <RESULT> requestNetSimple(
        call: suspend CoroutineScope.() -> Flow<RESULT>,
        showLoading: Boolean = true,
        error: (ApiException) -> Boolean = { false },
        result: suspend CoroutineScope.(RESULT) -> Unit = {},
    ): Job = requestNet(
        call,
        showLoading = showLoading,
        result = result,
        error = error
    )


    fun sendUiState(uiState: UiState) {
        // postValue dispatches to the main thread later, and if several values are posted before
        // dispatch only the last one reaches observers.
        _uiState.postValue(uiState)
    }


    fun showOrInVisible(show: Boolean): Int = if (show) View.VISIBLE else View.INVISIBLE

    // 0 -> gone, negative -> invisible, positive -> visible
    fun setViewVisibility(showState: Int): Int = when {
        showState == 0 -> View.GONE
        showState < 0 -> View.INVISIBLE
        else -> View.VISIBLE
    }

    // null -> invisible, false -> gone, true -> visible
    fun setViewVisibility(showState: Boolean? = null): Int = when {
        // The default null argument gives INVISIBLE, so a call with no argument hides the view but
        // keeps its space.
        showState == null -> View.INVISIBLE
        !showState -> View.GONE
        else -> View.VISIBLE
    }

    fun showOrGone(show: Boolean): Int = if (show) View.VISIBLE else View.GONE
}
