/*
 * Event carrying an ids string; it is not a data class, so equality is by identity.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class UnChatCollectEvent(val ids:String) : Event()
