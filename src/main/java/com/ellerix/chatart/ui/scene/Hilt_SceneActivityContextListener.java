/*
 * Forwards the activity's context-available callback to SceneActivity.inject(), so injection runs
 * once a context exists; the Context argument is ignored.
 */
package com.ellerix.chatart.ui.scene;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SceneActivityContextListener implements OnContextAvailableListener {
    public final SceneActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public Hilt_SceneActivityContextListener(SceneActivity sceneActivity) {
        this.activity = sceneActivity;
    }
}
