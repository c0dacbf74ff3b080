/*
 * Yields the activity's ViewModelStore, looked up on each invocation rather than captured at
 * construction.
 */
package com.ellerix.chatart.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStoreProducer5(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
