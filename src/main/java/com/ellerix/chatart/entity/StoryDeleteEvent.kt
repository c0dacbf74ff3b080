/*
 * Field-free singleton Event, so any two references compare equal by identity.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object StoryDeleteEvent : Event()
