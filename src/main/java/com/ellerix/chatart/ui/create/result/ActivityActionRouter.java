/*
 * Exposes two CreateResultActivity stop actions as no-argument Kotlin functions. Kind 0 calls
 * onStopAllPlayRequested and any other value calls onStopTtsRequested, each with the stored
 * activity.
 */
package com.ellerix.chatart.ui.create.result;

import kotlin.jvm.functions.Function0;

public final class ActivityActionRouter implements Function0 {
    public final int kind;
    public final CreateResultActivity activity;

    public ActivityActionRouter(CreateResultActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CreateResultActivity.onStopAllPlayRequested(activity);
            default:
                return CreateResultActivity.onStopTtsRequested(activity);
        }
    }
}
