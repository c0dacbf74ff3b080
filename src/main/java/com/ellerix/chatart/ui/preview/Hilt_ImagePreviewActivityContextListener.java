/*
 * Forwards the activity's context-available callback to ImagePreviewActivity.inject(), so
 * injection runs as soon as a context exists; the Context argument itself is not used.
 */
package com.ellerix.chatart.ui.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ImagePreviewActivityContextListener implements OnContextAvailableListener {
    public final ImagePreviewActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public Hilt_ImagePreviewActivityContextListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }
}
