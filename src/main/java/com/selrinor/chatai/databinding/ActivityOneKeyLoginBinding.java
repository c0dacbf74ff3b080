/*
 * Abstract binding holding no views of its own; it hands the root view and component object to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {

    public ActivityOneKeyLoginBinding(View v, Object m) {
        super(v, 0, m);
    }
}
