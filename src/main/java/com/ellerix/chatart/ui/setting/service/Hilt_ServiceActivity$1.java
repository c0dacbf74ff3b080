/*
 * Listener that triggers the service activity's injection from the context-available callback
 * dispatched during activity creation.
 */
package com.ellerix.chatart.ui.setting.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ServiceActivity$1 implements OnContextAvailableListener {
    public final ServiceActivity activity;

    public Hilt_ServiceActivity$1(ServiceActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Safe to call repeatedly, since inject() returns early after the first call.
        this.activity.inject();
    }
}
