/*
 * Wraps an activity as a zero-argument function that returns the activity's ViewModelStore, read
 * again on every call.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CallPhoneViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore{
        return activity.viewModelStore
    }
}
