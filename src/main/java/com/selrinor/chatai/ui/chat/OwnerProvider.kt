/*
 * Casts the producer's result to a view model store owner; null or any other type throws.
 */
package com.selrinor.chatai.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
