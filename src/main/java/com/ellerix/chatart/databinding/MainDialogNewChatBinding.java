/*
 * Holds two TextViews of a layout as final fields and registers no observable fields, so only
 * invalidateAll can schedule a rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainDialogNewChatBinding extends ViewDataBinding {
    public final TextView confirmText;
    public final TextView titleText;

    public MainDialogNewChatBinding(DataBindingComponent _bindingComponent, View _root
        , TextView confirmText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
