/*
 * Supplies CreationExtras for view model creation: the given producer's result when there is one,
 * otherwise the activity's default extras.
 */
package com.ellerix.snapsolve.ui.take

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TakePhotoActivityExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasProducer: Function0<CreationExtras?>? = this.extrasProducer
    var result: CreationExtras? = (if (extrasProducer != null)
      extrasProducer.invoke()
    else
      null)
    // A producer that returns null falls back to the default extras, the same as a missing
    // producer.
    if (result == null) {
      result = activity.defaultViewModelCreationExtras
    }
    return result
  }
}
