/*
 * Holds the service screen's title text view; the constructor stores it and passes 0 to declare no
 * observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityServiceBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;

    public ActivityServiceBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
