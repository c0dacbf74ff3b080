/*
 * Wraps a no-argument callback so it can be passed as a function.
 */
package com.selrinor.chatai.ui.chat

class ConfirmAction(
    private val confirm: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        confirm()
    }
}
