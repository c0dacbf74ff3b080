/*
 * Hands out the activity's view model store on demand, so the store is read only when a view model
 * is requested.
 */
package com.ellerix.chatart.ui.create.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
