/*
 * Abstract data binding base with no variables. The constructor passes its arguments to
 * ViewDataBinding in component, root, count order.
 */
package com.ellerix.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
    public LayoutLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
