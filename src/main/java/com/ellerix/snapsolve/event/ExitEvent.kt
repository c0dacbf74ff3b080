/*
 * Payload-free singleton Event, matched by collectors through identity or type.
 */
package com.ellerix.snapsolve.event

internal object ExitEvent : Event()
