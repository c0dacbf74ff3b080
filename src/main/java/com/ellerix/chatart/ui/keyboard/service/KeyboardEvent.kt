/*
 * Closed set of keyboard states and actions, one of them carrying message text.
 */
package com.ellerix.chatart.ui.keyboard.service

sealed interface KeyboardEvent {
    object ClickSendMessage : KeyboardEvent
    object Default : KeyboardEvent
    object Sending : KeyboardEvent
    object Failure : KeyboardEvent
    class GetMessage(val text: String) : KeyboardEvent
}
