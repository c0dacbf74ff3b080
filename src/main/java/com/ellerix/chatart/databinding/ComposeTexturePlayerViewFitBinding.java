/*
 * Holds one root view for view binding; its constructor is private, so no other class can create
 * an instance directly.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ComposeTexturePlayerViewFitBinding implements ViewBinding {
    /** The root view. */
    private final View rootView;

    private ComposeTexturePlayerViewFitBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
