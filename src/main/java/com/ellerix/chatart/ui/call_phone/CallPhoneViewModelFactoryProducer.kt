/*
 * Wraps an activity as a zero-argument function that returns the activity's default
 * ViewModelProvider factory on each call.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CallPhoneViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
         return activity.defaultViewModelProviderFactory
    }
}
