/*
 * Abstract binding for the draw-result screen that exposes its list, pager, texts, progress bar,
 * button and an included record-item binding, and holds the current DrawResultViewModel. It
 * reserves two observable field slots in ViewDataBinding, which the implementation uses for the
 * included binding and the view model's load-state LiveData.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel;

public abstract class ActivityDrawResultBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ItemDrawRecordBinding recordItem;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Set only through setViewModel(); getViewModel() returns whatever was last stored, or null
     * before any call.
     */
    public DrawResultViewModel mViewModel;
    public final ViewPager2 viewPager;

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(DrawResultViewModel drawResultViewModel);

    public DrawResultViewModel getViewModel() {
        return mViewModel;
    }

    public ActivityDrawResultBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, ViewPager2 viewPager2, TextView textView, TextView textView2, ProgressBar progressBar2, ItemDrawRecordBinding itemDrawRecordBinding, MaterialButton materialButton) {
        super(dataBindingComponent, view, 2);
        this.recyclerView = recyclerView2;
        this.viewPager = viewPager2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.progressBar = progressBar2;
        this.recordItem = itemDrawRecordBinding;
        this.actionButton = materialButton;
    }
}
