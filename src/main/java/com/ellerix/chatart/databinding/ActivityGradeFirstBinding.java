/*
 * Declares the abstract binding for a three-page rating screen: start and end labels, three
 * indicator views, a next label, a title and a ViewPager2. The constructor stores each argument in
 * a field by position, registers no observed fields (0), and uses field names that differ from
 * some parameter names. For example, dotOneView is stored as indicator1.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityGradeFirstBinding extends ViewDataBinding {
    public final TextView startTextView;
    public final TextView endTextView;
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final TextView nextTextView;
    public final MaterialTextView titleTextView;
    public final ViewPager2 gradePager;
    public ActivityGradeFirstBinding(DataBindingComponent _bindingComponent, View _root
        , TextView startTextView
        , TextView endTextView
        , View dotOneView
        , View dotTwoView
        , View dotThreeView
        , TextView nextTextView
        , MaterialTextView titleTextView
        , ViewPager2 gradePager
        ) {
        // 0 means no LiveData or observable slots are reserved for this layout.
        super(_bindingComponent, _root, 0);
        this.startTextView = startTextView;
        this.endTextView = endTextView;
        // The three dot parameters are stored in indicator1 to indicator3 in order, so argument
        // position alone decides which indicator each view becomes.
        this.indicator1 = dotOneView;
        this.indicator2 = dotTwoView;
        this.indicator3 = dotThreeView;
        this.nextTextView = nextTextView;
        this.titleTextView = titleTextView;
        this.gradePager = gradePager;
    }
}
