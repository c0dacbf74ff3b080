/*
 * Wraps a lambda as an androidx Observer, forwarding every changed value to it.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.Observer

class ChatFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }
}
