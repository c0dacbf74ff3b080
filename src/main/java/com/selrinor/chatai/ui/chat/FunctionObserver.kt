/*
 * Wraps a function as a LiveData Observer that passes each changed value to it.
 */
package com.selrinor.chatai.ui.chat

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
