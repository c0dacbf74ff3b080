/*
 * Abstract holder for a prompt item: title and content TextViews and a LinearLayout container,
 * each final and set once from the constructor arguments.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogPromptBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView contentView;
    public final LinearLayout containerLayout;

    public ItemDialogPromptBinding(Object _bindingComponent, View _root, TextView titleView, TextView contentView, LinearLayout containerLayout) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
    }
}
