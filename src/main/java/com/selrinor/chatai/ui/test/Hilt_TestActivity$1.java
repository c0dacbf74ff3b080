/*
 * Forwards the context-available callback to injection: Hilt_TestActivity registers one in its
 * constructor, and each callback ignores the Context and calls inject().
 */
package com.selrinor.chatai.ui.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TestActivity$1 implements OnContextAvailableListener {

    public final Hilt_TestActivity activity;

    public Hilt_TestActivity$1(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
