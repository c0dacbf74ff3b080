/*
 * Pushes the user-canceled state into the view model's pay state.
 */
package com.ellerix.chatart.ui.subscribe

suspend fun PayViewModel.emitPayCanceled() {
    _payState.emit(PayState.UserCanceled)
}
