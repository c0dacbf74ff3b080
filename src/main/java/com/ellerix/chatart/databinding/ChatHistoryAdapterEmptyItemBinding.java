/*
 * Abstract binding with no view fields that reorders its constructor arguments into
 * ViewDataBinding's component, root and field-count order.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatHistoryAdapterEmptyItemBinding extends ViewDataBinding {
    public ChatHistoryAdapterEmptyItemBinding(View root, int localFieldCount, Object component) {
        super(component, root, localFieldCount);
    }
}
