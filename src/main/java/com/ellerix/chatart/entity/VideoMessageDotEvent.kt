/*
 * Event subclass holding one show flag; as a data class, two events with the same flag compare
 * equal.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

data class VideoMessageDotEvent(val show: Boolean): Event()
