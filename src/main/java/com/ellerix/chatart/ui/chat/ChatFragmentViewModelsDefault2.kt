/*
 * Wraps an owner producer and calls it again each time, so each call returns whatever owner it
 * yields then, with nothing cached.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
