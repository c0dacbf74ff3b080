/*
 * Forwards the context-available callback to injection: the activity registers one in its
 * constructor, and each callback ignores the Context and calls inject().
 */
package com.selrinor.chatai.ui.subscribe.set_meal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SetMealActivity$1 implements OnContextAvailableListener {

    public final Hilt_SetMealActivity activity;

    public Hilt_SetMealActivity$1(SetMealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
