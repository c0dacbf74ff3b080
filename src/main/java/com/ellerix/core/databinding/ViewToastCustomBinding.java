/*
 * Keeps the root ConstraintLayout of a layout and returns it through the ViewBinding getRoot
 * method, with no other views.
 */
package com.ellerix.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewToastCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private ViewToastCustomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
