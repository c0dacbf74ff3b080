/*
 * Event singleton with no data, so every reference shares one instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object AgreePrivacyEvent : Event()
