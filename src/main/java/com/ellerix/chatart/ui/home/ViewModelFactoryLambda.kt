/*
 * Picks a view model factory. The owner's default factory is used when the owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's own default factory is used otherwise.
 */
package com.ellerix.chatart.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) factory =
            owner.defaultViewModelProviderFactory
        // Factory is still null only when the owner lacks that interface.
        if (factory == null) factory = fragment.defaultViewModelProviderFactory
        return factory
    }
}
