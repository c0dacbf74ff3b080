/*
 * Event subclass carrying one integer type value, fixed at construction.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class SeeMePageTask(val type: Int): Event()
