/*
 * Holds typed references to the views of the screen shown to an existing subscriber, with no bound
 * variables. The constructor stores each view in a final field in parameter order. footerText is
 * kept as subsrcbeGetMoreTv and actionLayout as subscribeAlreadyPermissionLayout, so a subclass
 * must pass views in exactly this order.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubsrcbeAlreadyBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final TextView cancelText;

    public final FrameLayout iconFrame;

    public final TextView subsrcbeGetMoreTv;

    public final TextView priceText;

    public final LinearLayout subscribeAlreadyPermissionLayout;

    public final TextView dateText;

    public final TextView planText;

    public final TextView renewText;

    public final TextView titleText;

    public final TextView manageText;

    public ActivitySubsrcbeAlreadyBinding(DataBindingComponent _bindingComponent,
        View _root,
        LinearLayout headerLayout,
        TextView cancelText,
        FrameLayout iconFrame,
        TextView footerText,
        TextView priceText,
        LinearLayout actionLayout,
        TextView dateText,
        TextView planText,
        TextView renewText,
        TextView titleText,
        TextView manageText) {
        // A local field count of 0 means no observable is registered, so view contents are set
        // directly through these fields rather than by rebinding.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.cancelText = cancelText;
        this.iconFrame = iconFrame;
        this.subsrcbeGetMoreTv = footerText;
        this.priceText = priceText;
        this.subscribeAlreadyPermissionLayout = actionLayout;
        this.dateText = dateText;
        this.planText = planText;
        this.renewText = renewText;
        this.titleText = titleText;
        this.manageText = manageText;
    }

}
