/*
 * Returns the activity's default ViewModelProvider.Factory, read fresh on each call rather than
 * captured at construction.
 */
package com.ellerix.snapsolve.ui.take

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TakePhotoActivityFactoryProducer(
  private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    return this.activity.defaultViewModelProviderFactory
  }
}
