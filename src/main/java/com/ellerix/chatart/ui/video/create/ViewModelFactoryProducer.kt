/*
 * Wraps an activity so its default ViewModelProvider.Factory can be passed wherever a function
 * returning a factory is expected.
 */
package com.ellerix.chatart.ui.video.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
