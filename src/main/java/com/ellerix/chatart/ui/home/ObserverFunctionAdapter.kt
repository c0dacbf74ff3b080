/*
 * Adapts a one-argument function into an Observer.
 */
package com.ellerix.chatart.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<*, *>) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Equality and hash follow the wrapped function, so a fresh adapter around the same function
     * equals an earlier one and can find it again.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, *>).invoke(value)
    }
}
