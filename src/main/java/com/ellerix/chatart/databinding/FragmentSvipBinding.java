/*
 * Holds the two RecyclerViews of one layout as final fields assigned in argument order, and tells
 * the base class to track no observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSvipBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public FragmentSvipBinding(DataBindingComponent bindingComponent,
        View view, RecyclerView firstList, RecyclerView secondList) {
        super(bindingComponent, view, 0);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
