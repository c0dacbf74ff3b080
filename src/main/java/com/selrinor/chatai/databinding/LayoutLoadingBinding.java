/*
 * Abstract base for a layout with no bound variables or view fields. It only passes the root and 0
 * to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
    public LayoutLoadingBinding(View _root, Object _bindingComponent) { super(_root, 0, _bindingComponent); }
}
