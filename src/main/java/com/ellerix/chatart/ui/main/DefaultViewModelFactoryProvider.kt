/*
 * Hands out the activity's default ViewModel factory through a no-argument function. The property
 * is read again on every call rather than cached.
 */
package com.ellerix.chatart.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read at call time, so the factory comes from the activity as it is then.
        return activity.defaultViewModelProviderFactory
    }

}
