/*
 * Supplies creation extras for a view model lookup. The given producer's result wins, and the
 * activity's default extras are used when the producer itself is null or when it returns null.
 */
package com.ellerix.chatart.ui.create.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class DefaultCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return this.activity.defaultViewModelCreationExtras
    }
}
