/*
 * Resets the view model's pay state by emitting the default state.
 */
package com.ellerix.chatart.ui.subscribe

suspend fun PayViewModel.emitPayDefault() {
    _payState.emit(PayState.Default)
}
