/*
 * Emits PaySuccessful into the view model's _payState flow when invoked.
 */
package com.ellerix.chatart.ui.subscribe

class ConfirmOrderSuccessEmit(private val model: PayViewModel) {
    suspend operator fun invoke() {
        model._payState.emit(PayState.PaySuccessful)
    }

}
