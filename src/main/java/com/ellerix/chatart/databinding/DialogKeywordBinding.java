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
<<<<<<< HEAD
 * Binding for the keyword dialog: the keyword tabs and pages, the chosen keywords, and the close,
 * clear and add buttons.
 */
public abstract class DialogKeywordBinding extends ViewDataBinding {
    public final TextView selectAll;
=======
 * Binding for the drawing keyword dialog; KeywordDialog reads these views.
 */
public abstract class DialogKeywordBinding extends ViewDataBinding {
    public final TextView addTv;
>>>>>>> part/databinding
    public final ImageView clearIv;
    public final ImageView closeIv;
    public final RecyclerView selectKeywordRv;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

<<<<<<< HEAD
    public DialogKeywordBinding(DataBindingComponent bindingComponent, View root, TextView selectAll,
            ImageView clearIv, ImageView closeIv, RecyclerView selectKeywordRv, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.selectAll = selectAll;
=======
    public DialogKeywordBinding(DataBindingComponent bindingComponent, View root, TextView addTv, ImageView clearIv, ImageView closeIv, RecyclerView selectKeywordRv, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.addTv = addTv;
>>>>>>> part/databinding
        this.clearIv = clearIv;
        this.closeIv = closeIv;
        this.selectKeywordRv = selectKeywordRv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
