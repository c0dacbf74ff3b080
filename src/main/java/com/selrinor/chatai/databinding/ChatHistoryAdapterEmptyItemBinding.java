/*
 * Abstract binding that keeps no widget fields and only passes the root and the binding component
 * to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatHistoryAdapterEmptyItemBinding extends ViewDataBinding {

    public ChatHistoryAdapterEmptyItemBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
