/*
 * Holds the keyword dialog's views, including a RecyclerView, a TabLayout and a ViewPager2, as
 * final fields. The class is abstract, so a subclass that has already found the views constructs
 * it.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the drawing keyword dialog; KeywordDialog reads these views.
 */
public abstract class DialogKeywordBinding extends ViewDataBinding {
    public final TextView addTv;
    public final ImageView clearIv;
    public final ImageView closeIv;
    public final RecyclerView selectKeywordRv;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public DialogKeywordBinding(DataBindingComponent bindingComponent, View root, TextView addTv, ImageView clearIv, ImageView closeIv, RecyclerView selectKeywordRv, TabLayout tabLayout, ViewPager2 viewPager) {
        // Passing zero local fields to ViewDataBinding means no observable data is watched, so the
        // views are filled only by code that reads these fields.
        super(bindingComponent, root, 0);
        this.addTv = addTv;
        this.clearIv = clearIv;
        this.closeIv = closeIv;
        this.selectKeywordRv = selectKeywordRv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
