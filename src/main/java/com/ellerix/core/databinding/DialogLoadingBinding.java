/*
 * Declares the data binding for the dialog_loading layout, with one nullable Boolean variable
 * whose setter subclasses must implement. mLoading stays null until it is set.
 */
package com.ellerix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.core.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    public Boolean mLoading;

    static {
        INITIAL_VALUE = 0;
    }

    public DialogLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
    }
}
