/*
 * Emits the default pay state, the same emission as emitPayDefault.
 */
package com.ellerix.chatart.ui.subscribe

suspend fun PayViewModel.emitPayDefaultAgain() {
    _payState.emit(PayState.Default)
}
