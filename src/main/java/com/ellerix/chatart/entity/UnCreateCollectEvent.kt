/*
 * Payload-free Event object; every reference is the same single instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object UnCreateCollectEvent:Event()
