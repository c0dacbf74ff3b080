/*
 * Builds CreationExtras in priority order. A non-null result from the optional extras producer
 * wins. If there is none, the owner's default extras are used when the owner implements
 * HasDefaultViewModelProviderFactory; otherwise the result is CreationExtras.Empty.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A producer that returns null falls through to the owner-based defaults instead of
            // yielding null.
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
