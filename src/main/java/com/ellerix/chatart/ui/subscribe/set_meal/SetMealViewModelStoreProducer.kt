/*
 * Returns the activity's own ViewModelStore when invoked, so view models kept there are scoped to
 * that activity.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SetMealViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
