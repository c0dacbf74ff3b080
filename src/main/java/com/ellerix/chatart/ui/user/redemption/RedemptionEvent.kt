/*
 * Holds one-shot UI events; Success is emitted after a redemption request returns a result.
 */
package com.ellerix.chatart.ui.user.redemption

sealed interface RedemptionEvent {
    object Success : RedemptionEvent
}
