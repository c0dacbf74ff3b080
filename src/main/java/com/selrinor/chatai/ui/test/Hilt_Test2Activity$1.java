/*
 * Forwards the context-available callback to injection: Hilt_Test2Activity registers one in its
 * constructor, and each callback ignores the Context and calls inject().
 */
package com.selrinor.chatai.ui.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Test2Activity$1 implements OnContextAvailableListener {

    public final Hilt_Test2Activity activity;

    public Hilt_Test2Activity$1(Test2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
