/*
 * Context-available listener that calls the owning activity's inject(), so dependency injection
 * runs from the activity's context callback instead of its constructor.
 */
package com.selrinor.chatai.ui.user.login.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PhoneLoginActivity$1 implements OnContextAvailableListener {
    public final Hilt_PhoneLoginActivity activity;

    public Hilt_PhoneLoginActivity$1(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
