/*
 * Abstract binding that exposes the pay-result screen's texts, icon and two containers to callers,
 * with zero observable field slots passed to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDrawPayResultBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView amountText;
    public final LinearLayout buttonContainer;
    public final TextView primaryText;
    public final LinearLayout resultContainer;
    public final ImageView resultIcon;
    public final TextView secondaryText;
    public final TextView statusText;

    /**
     * Views are assigned by position, not by field order: the third view argument, a LinearLayout,
     * becomes resultContainer and the eighth becomes buttonContainer, so a subclass must pass
     * views in exactly this sequence.
     */
    public ActivityDrawPayResultBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2) {
        super(dataBindingComponent, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.resultContainer = linearLayout;
        this.resultIcon = imageView;
        this.amountText = textView3;
        this.statusText = textView4;
        this.actionText = textView5;
        this.buttonContainer = linearLayout2;
    }
}
