/*
 * Returns the viewModelStore of the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.ellerix.chatart.ui.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
