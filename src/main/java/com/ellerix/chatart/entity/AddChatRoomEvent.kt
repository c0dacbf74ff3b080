/*
 * Event subtype with no data; each construction yields a separate instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class AddChatRoomEvent : Event()
