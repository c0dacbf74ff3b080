/*
 * Base binding for a prompt item. It holds a text view and an icon view supplied by its subclass,
 * declares no data variable, and passes the root, 0 and the component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatPromptBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView iconView;

    public ItemChatPromptBinding(Object _bindingComponent, View _root, TextView textView,
        ImageView iconView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
        this.iconView = iconView;
    }
}
