package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding that holds only its root view; no code reads its child views.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
    private final View rootView;

    private ActivityImagePreviewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
