/*
 * Singleton Event with no data; every reference shares one instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object AssistantListUpdateEvent : Event()
