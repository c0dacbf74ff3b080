/*
 * Payment result events: Successful and Failure are singleton Event subtypes, matched by identity.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.Event

open class ICartPayResultEvent() : Event() {
    object Successful : ICartPayResultEvent()
    object Failure : ICartPayResultEvent()
}
