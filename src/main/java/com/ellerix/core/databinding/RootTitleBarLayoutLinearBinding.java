/*
 * Holds the root LinearLayout of a layout and exposes it through getRoot as a ViewBinding, with no
 * child views.
 */
package com.ellerix.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootTitleBarLayoutLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances can only be created from inside this class.
     */
    private RootTitleBarLayoutLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
