/*
 * Wraps two SuspendwindowService static callbacks in one Kotlin Function1. The classId chosen at
 * construction decides which callback runs, and invoke casts the argument to Boolean and passes it
 * along with the stored service.
 */
package com.ellerix.chatart.ui.keyboard.service;

import kotlin.jvm.functions.Function1;

public final class SuspendwindowServiceCallback implements Function1 {
    public final int classId;
    public final SuspendwindowService service;

    public SuspendwindowServiceCallback(SuspendwindowService suspendwindowService, int i) {
        this.classId = i;
        this.service = suspendwindowService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        SuspendwindowService suspendwindowService = this.service;
        // Only 0 selects the init callback. Every other classId, for example 1 or 7, falls through
        // to the show-window handler, so an unexpected id is never rejected.
        switch (i) {
            case 0:
                return SuspendwindowService._init_$lambda$1(suspendwindowService, (Boolean) obj);
            default:
                return SuspendwindowService.handleShowSuspendWindow$lambda$3(suspendwindowService, (Boolean) obj);
        }
    }
}
