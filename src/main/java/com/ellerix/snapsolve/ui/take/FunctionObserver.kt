/*
 * Adapts a plain function into a LiveData Observer, passing it every changed value.
 */
package com.ellerix.snapsolve.ui.take

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
