/*
 * Listener that runs the activity's dependency injection from the context-available callback,
 * which ComponentActivity dispatches while the activity is being created.
 */
package com.ellerix.chatart.ui.setting.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OutputLanguageActivity$1 implements OnContextAvailableListener {
    public final OutputLanguageActivity activity;

    public Hilt_OutputLanguageActivity$1(OutputLanguageActivity outputLanguageActivity) {
        this.activity = outputLanguageActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // inject() ignores repeat calls, so a second dispatch does no harm.
        this.activity.inject();
    }
}
