/*
 * Gives a date dialog's start and end labels and its year, month and day WheelViews as final
 * fields. A subclass resolves the views and passes them in, and the constructor stores each one
 * unchanged, so the fields hold whatever references the caller gave.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class DialogChooseDateBinding extends ViewDataBinding {

    public DialogChooseDateBinding(DataBindingComponent _bindingComponent, View _root
            , TextView startLabel, TextView endLabel
            , WheelView yearWheel, WheelView monthWheel
            , WheelView dayWheel) {
        super(_bindingComponent, _root, 0);
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;
    }

    public final TextView startLabel;

    public final TextView endLabel;

    public final WheelView yearWheel;

    public final WheelView monthWheel;

    public final WheelView dayWheel;
}
