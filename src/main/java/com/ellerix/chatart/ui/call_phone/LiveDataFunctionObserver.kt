/*
 * Adapts a plain lambda to a LiveData Observer and passes each changed value straight to it.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.lifecycle.Observer

class LiveDataFunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same lambda
     * instance count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is LiveDataFunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
