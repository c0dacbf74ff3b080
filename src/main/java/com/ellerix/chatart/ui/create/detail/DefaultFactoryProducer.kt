/*
 * Supplies the activity's default view model factory lazily, reading it only when invoked rather
 * than at construction.
 */
package com.ellerix.chatart.ui.create.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class DefaultFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
