/*
 * Supplies ViewModel creation extras as a zero-argument function: it uses the given producer when
 * there is one, and otherwise the activity's default creation extras.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CallPhoneViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
