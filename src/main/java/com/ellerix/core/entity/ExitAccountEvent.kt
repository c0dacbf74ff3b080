/*
 * Stateless singleton Event, so one shared instance serves every emission.
 */
package com.ellerix.core.entity

object ExitAccountEvent : Event()
