/*
 * Singleton Event without data; all senders and receivers share one instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object GetChatRecordEvent : Event()
