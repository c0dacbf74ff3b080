/*
 * Supplies CreationExtras for view model creation.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SetMealCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Uses the given producer's result when a producer exists. Otherwise it falls back to the
        // activity's default creation extras.
        return extrasProducer?.invoke() ?: return thisViewModels.defaultViewModelCreationExtras
    }
}
