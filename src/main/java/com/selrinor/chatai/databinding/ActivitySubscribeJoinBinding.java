/*
 * Holds seven views of a subscription screen in public final fields set from the constructor
 * arguments. Among them are a RadioGroup with two RadioButtonShape options and a ViewPager2.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import smb.z.share.RadioButtonShape;

public abstract class ActivitySubscribeJoinBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RadioGroup planGroup;
    public final RadioButtonShape monthlyOption;
    public final ViewPager2 pager;
    public final RadioButtonShape yearlyOption;

    public ActivitySubscribeJoinBinding(Object bindingComponent, View root
        , ImageView closeIcon
        , TextView titleText
        , TextView subtitleText
        , RadioGroup planGroup
        , RadioButtonShape monthlyOption
        , ViewPager2 pager
        , RadioButtonShape yearlyOption
    ) {
        super(root, 0, bindingComponent);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.planGroup = planGroup;
        this.monthlyOption = monthlyOption;
        this.pager = pager;
        this.yearlyOption = yearlyOption;
    }

    /**
     * Subclasses supply the body. This class declares no binding variable or model field that the
     * method could read.
     */
    public abstract void subscribe();
}
