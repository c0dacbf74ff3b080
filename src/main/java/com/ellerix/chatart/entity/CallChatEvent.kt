/*
 * Singleton Event with no payload; all uses share the same object.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object CallChatEvent : Event()
