/*
 * Holds the root ConstraintLayout of a layout and returns it through the ViewBinding getRoot
 * method, with no other views.
 */
package com.ellerix.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncTitleBarStubTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private constructor, so instances can only be created from within this class.
     */
    private IncTitleBarStubTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
