/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read again on every
 * invoke.
 */
package com.ellerix.chatart.ui.video.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DoublePeopleVideoActivityViewModelsDefault2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
