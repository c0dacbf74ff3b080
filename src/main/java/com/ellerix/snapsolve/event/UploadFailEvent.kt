/*
 * Event carrying a message; as a data class, instances are equal when msg matches.
 */
package com.ellerix.snapsolve.event

internal data class UploadFailEvent(val msg: String) : Event()
