/*
 * Abstract binding for the collect screen holding a RadioGroup and a ViewPager, each assigned once
 * from constructor arguments. It passes 0 to the superclass alongside the root and component.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final android.widget.RadioGroup radioGroup;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityCollectBinding(Object _bindingComponent, View _root
        , android.widget.RadioGroup radioGroup
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_root, 0, _bindingComponent);
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
    }

}
