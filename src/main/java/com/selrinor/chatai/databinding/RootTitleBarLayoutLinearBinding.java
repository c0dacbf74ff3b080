/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot returns it. The constructor is private, so
 * only code inside this class can create one.
 */
package com.selrinor.chatai.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RootTitleBarLayoutLinearBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RootTitleBarLayoutLinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
