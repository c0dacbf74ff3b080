/*
 * Exposes a picker dialog's title, cancel and confirm texts and a WheelView of options as final
 * fields, filled once by the constructor from views a subclass supplies.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogChooseBinding extends ViewDataBinding {

    public DialogChooseBinding(DataBindingComponent _bindingComponent, View _root
            , TextView titleView, TextView cancelButton
            , WheelView optionWheel, TextView confirmButton) {
        // Passing 0 registers no observable fields for change tracking.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.optionWheel = optionWheel;
        this.confirmButton = confirmButton;
    }

    public final TextView titleView;

    public final TextView cancelButton;

    public final WheelView optionWheel;

    public final TextView confirmButton;
}
