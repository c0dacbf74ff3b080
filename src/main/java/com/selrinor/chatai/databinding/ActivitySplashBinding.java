/*
 * Binding base for a layout with no named views; its constructor takes the root first, unlike the
 * other binding classes here.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
