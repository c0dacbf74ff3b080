/*
 * Calls the fragment's toLaunchDrawRecord on each emitted Unit event.
 */
package com.ellerix.chatart.ui.draw

import kotlinx.coroutines.flow.FlowCollector

class LaunchRecordEventCollector(private val fragment: DrawFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.toLaunchDrawRecord()
    }
}
