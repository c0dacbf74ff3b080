/*
 * Adapts two SubscribeJoinActivity callbacks into one Kotlin no-argument function, with the index
 * fixed at construction choosing which static handler gets the stored activity.
 */
package com.ellerix.chatart.ui.subscribe.join;

import kotlin.jvm.functions.Function0;

public final class SubscribeJoinCallback2 implements Function0 {
    public final int index;
    public final SubscribeJoinActivity activity;

    public SubscribeJoinCallback2(SubscribeJoinActivity subscribeJoinActivity, int i) {
        this.index = i;
        this.activity = subscribeJoinActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs the countdown handler, and any other value runs the ads-tips handler.
        switch (this.index) {
            case 0:
                return SubscribeJoinActivity.onCountdownFinished(this.activity);
            default:
                return SubscribeJoinActivity.onAdsTipsDismissed(this.activity);
        }
    }
}
