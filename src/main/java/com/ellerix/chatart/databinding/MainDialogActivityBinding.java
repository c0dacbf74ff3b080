/*
 * Holds nine views of a layout as final fields, all set once in the constructor. No bound
 * variables are declared and zero observable fields are registered, so nothing in this class
 * writes to these views after construction.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainDialogActivityBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final FrameLayout rootFrame;
    public final ImageView closeIcon;
    public final TextView confirmText;
    public final ImageView iconView;
    public final RelativeLayout dialogLayout;
    public final TextView hintText;
    public final TextView messageText;
    public final TextView titleText;

    public MainDialogActivityBinding(DataBindingComponent _bindingComponent, View _root
        , TextView cancelText
        , FrameLayout rootFrame
        , ImageView closeIcon
        , TextView confirmText
        , ImageView iconView
        , RelativeLayout dialogLayout
        , TextView hintText
        , TextView messageText
        , TextView titleText
    ) {
        // Zero local fields: no observable object is tracked, so no field change can trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.rootFrame = rootFrame;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
        this.iconView = iconView;
        this.dialogLayout = dialogLayout;
        this.hintText = hintText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
