/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to that activity.
 */
package com.ellerix.snapsolve.ui.take

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TakePhotoActivityStoreProducer(
  private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return this.activity.viewModelStore
  }
}
