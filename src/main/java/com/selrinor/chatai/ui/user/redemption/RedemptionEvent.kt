/*
 * Defines the one-shot events the redemption view model emits; only Success exists.
 */
package com.selrinor.chatai.ui.user.redemption

sealed interface RedemptionEvent {
    object Success : RedemptionEvent
}
