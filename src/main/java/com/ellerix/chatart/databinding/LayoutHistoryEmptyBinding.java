/*
 * Base class for a layout without named views, forwarding root, field count and component to
 * ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHistoryEmptyBinding extends ViewDataBinding {

    public LayoutHistoryEmptyBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        // The component goes first here, matching ViewDataBinding's constructor order.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
