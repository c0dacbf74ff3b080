/*
 * Abstract binding for a layout with no views or variables; the constructor only reorders its
 * arguments for ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {

    public ActivityOneKeyLoginBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
