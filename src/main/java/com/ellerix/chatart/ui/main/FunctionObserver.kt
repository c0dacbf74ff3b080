/*
 * Adapts a plain lambda to an Observer. Every changed value, null included, is passed straight to
 * it.
 */
package com.ellerix.chatart.ui.main

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
