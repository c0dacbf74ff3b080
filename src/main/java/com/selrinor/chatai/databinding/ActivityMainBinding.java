/*
 * Abstract binding for the main layout that exposes a RadioGroup, tabGroup, and a ViewPager2,
 * viewPager, as public final fields. It declares no variables and passes 0 to the base
 * constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final RadioGroup tabGroup;
    public final ViewPager2 viewPager;
    public ActivityMainBinding(Object _bindingComponent, View _root, RadioGroup tabGroup,
            ViewPager2 viewPager) {
        super(_root, 0, _bindingComponent);
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }
}
