/*
 * Maps snap-solve events to Firebase analytics under scan_image. Drag events log
 * drag_selection_box, exit events log click_exit, and any other event is ignored.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.snapsolve.event.DragEvent
import com.ellerix.snapsolve.event.Event
import com.ellerix.snapsolve.event.ExitEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * This is a stateless singleton, so the same instance can be passed to any collect.
 */
internal object SnapSolveEventCollector : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is DragEvent) {
            FirebaseAnalyticsHelper.logEvent("scan_image", "drag_selection_box")
        } else if (value is ExitEvent) {
            FirebaseAnalyticsHelper.logEvent("scan_image", "click_exit")
        }
    }
}
