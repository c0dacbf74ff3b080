/*
 * Wraps an activity as a no-argument function that returns the activity's default ViewModel
 * factory.
 */
package com.ellerix.chatart.ui.video.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DoublePeopleVideoActivityViewModelsDefault1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up on every invoke, and this class stores nothing itself.
        return activity.defaultViewModelProviderFactory
    }
}
