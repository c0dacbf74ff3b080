package com.ellerix.chatart.ui.draw.halloween

import smb.z.widget.foundation.ClickEvent

/**
 * Click events for the Halloween screen; being sealed lets a `when` over them be checked as
 * complete.
 */
sealed interface HalloweenClickEvent : ClickEvent {
    object GoBack : HalloweenClickEvent

    object History : HalloweenClickEvent
}
