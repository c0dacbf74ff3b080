/*
 * Listener that calls the splash activity's inject() from the context-available callback fired
 * during activity creation.
 */
package com.ellerix.chatart.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
    public final SplashActivity activity;

    public Hilt_SplashActivity$1(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Repeat callbacks are harmless because inject() returns early after its first call.
        this.activity.inject();
    }
}
