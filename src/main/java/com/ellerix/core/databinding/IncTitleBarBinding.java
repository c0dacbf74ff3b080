/*
 * Wraps the root ConstraintLayout of a layout as a ViewBinding that exposes only that root.
 */
package com.ellerix.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncTitleBarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so only code inside this class can create an instance.
     */
    private IncTitleBarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
