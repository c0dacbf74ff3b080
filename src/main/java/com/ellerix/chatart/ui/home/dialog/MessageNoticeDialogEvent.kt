/*
 * Defines a closed set of two data-free singleton events for the notice dialog.
 */
package com.ellerix.chatart.ui.home.dialog

sealed interface MessageNoticeDialogEvent {
    object GoHalloween : MessageNoticeDialogEvent
    object GoMarket : MessageNoticeDialogEvent
}
