/*
 * Acts as a coroutine exception handler that converts any uncaught throwable through
 * ExceptionHandle and shows the resulting message as an error toast.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.core.ext.errorToast
import com.ellerix.core.network.ExceptionHandle
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RegisterMemberExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When the converted message is null, no toast appears.
        ExceptionHandle.handle(exception).message?.errorToast()
    }
}
