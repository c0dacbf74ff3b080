/*
 * Context-available listener that calls the owning activity's inject(), so dependency injection
 * runs from the activity's context callback instead of its constructor.
 */
package com.selrinor.chatai.ui.user.register;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RegisterActivity$1 implements OnContextAvailableListener {
    public final Hilt_RegisterActivity activity;

    public Hilt_RegisterActivity$1(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
