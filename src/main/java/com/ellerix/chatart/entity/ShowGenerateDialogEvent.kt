/*
 * Event with no payload; every use refers to one shared singleton instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object ShowGenerateDialogEvent : Event()
