/*
 * Two click events, one for going back and one for opening history.
 */
package com.ellerix.chatart.ui.draw.halloween


sealed interface HalloweenClickEvent {
    object GoBack : HalloweenClickEvent

    object History : HalloweenClickEvent
}
