/*
 * Stateless object Event; every reference points to the same instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object RePaySuccess: Event()
