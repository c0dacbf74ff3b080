/*
 * Forwards every event from SnapSolveEventFlow.evens to SnapSolveEventCollector, suspending while
 * collection lasts.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.snapsolve.event.SnapSolveEventFlow

internal class SnapSolveEventTask {
    suspend fun run() {
        SnapSolveEventFlow.evens.collect(SnapSolveEventCollector)
    }
}
