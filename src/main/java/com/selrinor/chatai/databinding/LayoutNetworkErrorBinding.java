/*
 * Abstract base with no view fields. Its constructor takes the component first and the view
 * second, the reverse of the empty and loading bindings.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
    public LayoutNetworkErrorBinding(Object _bindingComponent, View _root) { super(_root, 0, _bindingComponent); }
}
