/*
 * Payment-result event with two singleton outcomes, success and failure.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.core.entity.Event

open class ICartPayResultEvent : Event() {
    object Successful : ICartPayResultEvent()

    object Failure : ICartPayResultEvent()
}
