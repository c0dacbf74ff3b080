/*
 * Wraps an activity so its ViewModelStore can be passed wherever a function returning a store is
 * expected.
 */
package com.ellerix.chatart.ui.video.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
