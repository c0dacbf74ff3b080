/*
 * Singleton Event with no payload; every post shares one instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object UpdateMeHistoryEvent : Event()
