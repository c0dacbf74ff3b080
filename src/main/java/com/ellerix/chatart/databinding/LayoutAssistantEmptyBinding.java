/*
 * Holds the single TextView of a layout and registers no observable fields, so only invalidateAll
 * can schedule a rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAssistantEmptyBinding extends ViewDataBinding {
    public final TextView emptyText;

    public LayoutAssistantEmptyBinding(DataBindingComponent _bindingComponent, View _root
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyText = emptyText;
    }
}
