package com.ellerix.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loading dialog with one Boolean variable.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    /**
     * Null is allowed; executeBindings unboxes it to false.
     */
    public Boolean mLoading;

    static {
        INITIAL_VALUE = 0;
    }

    public DialogLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public abstract void setLoading(Boolean loading);
}
