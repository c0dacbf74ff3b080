/*
 * Context listener that the activity's base constructor registers. Once the activity's context
 * becomes available, it asks the activity to run its injection step, which ignores repeat calls.
 */
package com.ellerix.chatart.ui.subscribe.already;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubsrcbeAlreadyActivity$1 implements OnContextAvailableListener {
    public final SubsrcbeAlreadyActivity activity;

    public Hilt_SubsrcbeAlreadyActivity$1(SubsrcbeAlreadyActivity subsrcbeAlreadyActivity) {
        this.activity = subsrcbeAlreadyActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
