/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight to it.
 */
package com.ellerix.chatart.ui.video.create

import androidx.lifecycle.Observer

private class FunctionObserver(private val function:(t:Any?)->Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
