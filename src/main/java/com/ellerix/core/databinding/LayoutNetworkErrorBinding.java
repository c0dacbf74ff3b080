/*
 * Abstract data binding base for layout_network_error with no variables, which only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.ellerix.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
    public LayoutNetworkErrorBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
