/*
 * Exposes nine views of a dialog layout as public final fields for callers to use directly. No
 * variable is bound. The constructor stores each view and passes the root and 0 to
 * ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainDialogActivityBinding extends ViewDataBinding {
    public final ImageView leftIconView;
    public final TextView actionView;
    public final TextView bottomTextView;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView rightIconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView topTextView;

    /**
     * Argument order is title, frame, left icon, subtitle, right icon, relative layout, top text,
     * bottom text, action, not field order. The implementation's casts must follow this sequence.
     */
    public MainDialogActivityBinding(Object dataBindingComponent, View root, TextView titleView, FrameLayout frameLayout, ImageView leftIconView, TextView subtitleView, ImageView rightIconView, RelativeLayout relativeLayout, TextView topTextView, TextView bottomTextView, TextView actionView) {
        super(root, 0, dataBindingComponent);
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.leftIconView = leftIconView;
        this.subtitleView = subtitleView;
        this.rightIconView = rightIconView;
        this.relativeLayout = relativeLayout;
        this.topTextView = topTextView;
        this.bottomTextView = bottomTextView;
        this.actionView = actionView;
    }
}
