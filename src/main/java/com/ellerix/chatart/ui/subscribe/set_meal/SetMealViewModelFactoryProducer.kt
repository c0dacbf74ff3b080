/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, as a function
 * usable where a factory producer is expected.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SetMealViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
