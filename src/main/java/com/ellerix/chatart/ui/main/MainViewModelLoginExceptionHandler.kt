/*
 * Coroutine exception handler for login work. It prints the failure and still emits
 * MainLoginFinishAfterEvent in the view model's scope, so listeners waiting for login to finish
 * are notified even when login throws.
 */
package com.ellerix.chatart.ui.main

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.MainLoginFinishAfterEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainViewModelLoginExceptionHandler(private val viewModel: MainViewModel) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        loge("login 异常 $Unit")
        MutableFlowEvent.emitEvent(viewModel.viewModelScope, MainLoginFinishAfterEvent)
    }
}
