/*
 * Open base type for everything sent on SnapSolveEventFlow; carries no data.
 */
package com.ellerix.snapsolve.event

internal open class Event
