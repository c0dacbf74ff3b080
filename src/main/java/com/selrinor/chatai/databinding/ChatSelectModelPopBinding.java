/*
 * Holds a root view and returns it from getRoot(). The constructor is private, so code outside
 * this class cannot create an instance.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChatSelectModelPopBinding implements ViewBinding {
    private final View rootView;

    private ChatSelectModelPopBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
