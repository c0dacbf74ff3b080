/*
 * Yields the activity's default ViewModel factory, read on each invocation rather than at
 * construction.
 */
package com.ellerix.chatart.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivityViewModelFactoryProducer4(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
