/*
 * Reacts to app-wide events by reloading the activity's story list, but only when a
 * StoryDeleteEvent arrives; every other event is ignored.
 */
package com.ellerix.chatart.ui.create.history

import com.ellerix.chatart.entity.StoryDeleteEvent
import com.ellerix.core.entity.Event
import kotlinx.coroutines.flow.FlowCollector

class StoryEventCollector(
    private val activity: StoryHistoryActivity
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is StoryDeleteEvent) {
            activity.vm.getList()
        }
    }
}
