/*
 * Calls the owning MainActivity's inject() once a Context becomes available. Hilt_MainActivity's
 * constructor registers this listener, so injection happens as part of activity creation.
 */
package com.ellerix.chatart.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity activity;

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
