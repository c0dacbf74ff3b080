/*
 * Holds typed views of the subscription join screen plus one int, mTvColor, that the subclass
 * applies as a color. Views arrive positionally through the constructor and are stored in final
 * fields, several under names other than their parameter names. setTvColor is abstract so the
 * subclass can flag the change and rebind.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import smb.z.share.RadioButtonShape;

/**
 * The subscribe screen binding; its only bound value is mTvColor, and the zero local-field count
 * means no observable is watched.
 */
public abstract class ActivitySubscribeJoinBinding extends ViewDataBinding {

    /**
     * Written only through setTvColor and 0 until then; the subclass passes it as a color argument
     * to a background shape.
     */
    public int mTvColor;

    public final ImageView buttonTagIv;

    public final TextView agreementText;

    public final ImageView closeImage;

    public final ConstraintLayout joinLayout;

    public final TextView originalPriceText;

    public final TextView priceText;

    public final LinearLayout bottomLayout;

    public final TextView festivalDownTv;

    public final RadioGroup planRadioGroup;

    public final RadioButtonShape yearlyRadioButton;

    public final ViewPager2 planPager;

    public final RadioButtonShape monthlyRadioButton;

    /**
     * The argument order must match the subclass's call. backImage is kept as buttonTagIv,
     * contentLayout as joinLayout and titleText as festivalDownTv.
     */
    public ActivitySubscribeJoinBinding(DataBindingComponent _bindingComponent,
        View _root,
        ImageView backImage,
        TextView agreementText,
        ImageView closeImage,
        ConstraintLayout contentLayout,
        TextView originalPriceText,
        TextView priceText,
        LinearLayout bottomLayout,
        TextView titleText,
        RadioGroup planRadioGroup,
        RadioButtonShape yearlyRadioButton,
        ViewPager2 planPager,
        RadioButtonShape monthlyRadioButton) {
        super(_bindingComponent, _root, 0);
        this.buttonTagIv = backImage;
        this.agreementText = agreementText;
        this.closeImage = closeImage;
        this.joinLayout = contentLayout;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.bottomLayout = bottomLayout;
        this.festivalDownTv = titleText;
        this.planRadioGroup = planRadioGroup;
        this.yearlyRadioButton = yearlyRadioButton;
        this.planPager = planPager;
        this.monthlyRadioButton = monthlyRadioButton;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setTvColor(int position);

    public int getTvColor() {
        return mTvColor;
    }
}
