/*
 * Event carrying an email; as a data class, equal emails mean equal events.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

data class TouristLogin(val email: String) : Event()
