/*
 * Supplies ViewModel creation extras, using an optional caller-given producer ahead of the
 * activity's defaults.
 */
package com.ellerix.chatart.ui.video.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DoublePeopleVideoActivityViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the activity defaults are used only when no
        // producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
