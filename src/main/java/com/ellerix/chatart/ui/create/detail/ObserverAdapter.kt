/*
 * Wraps a Kotlin function as a LiveData observer. Equality and hash code come from the wrapped
 * function, so two adapters around the same lambda compare equal and can stand in for each other
 * in observer lookups.
 */
package com.ellerix.chatart.ui.create.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
