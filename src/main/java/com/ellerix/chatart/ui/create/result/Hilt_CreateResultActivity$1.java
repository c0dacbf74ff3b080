/*
 * Listener that calls the activity's inject once a Context is available; it never reads the
 * context argument, and inject's own flag stops repeat work.
 */
package com.ellerix.chatart.ui.create.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateResultActivity$1 implements OnContextAvailableListener {
    public final CreateResultActivity activity;

    public Hilt_CreateResultActivity$1(CreateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
