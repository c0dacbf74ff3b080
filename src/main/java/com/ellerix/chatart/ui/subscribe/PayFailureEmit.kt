/*
 * Reports a failed payment by emitting the failure pay state.
 */
package com.ellerix.chatart.ui.subscribe

suspend fun PayViewModel.emitPayFailure() {
    _payState.emit(PayState.PayFailure)
}
