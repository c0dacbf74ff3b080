/*
 * Context listener that SubscribeJoinActivity's base constructor registers. When the context
 * becomes available it triggers the activity's injection step, which runs its body only the first
 * time.
 */
package com.ellerix.chatart.ui.subscribe.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubscribeJoinActivity$1 implements OnContextAvailableListener {
    public final SubscribeJoinActivity activity;

    public Hilt_SubscribeJoinActivity$1(SubscribeJoinActivity subscribeJoinActivity) {
        this.activity = subscribeJoinActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
