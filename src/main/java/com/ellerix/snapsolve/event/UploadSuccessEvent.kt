/*
 * Payload-free singleton Event; collectors match it by a type or identity check.
 */
package com.ellerix.snapsolve.event

internal object UploadSuccessEvent : Event()
