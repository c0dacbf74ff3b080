/*
 * Exposes the one RecyclerView of a page layout as a final field set by the constructor, and tells
 * the base class to track no observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPageBinding extends ViewDataBinding {
    public final RecyclerView list;

    public FragmentPageBinding(DataBindingComponent bindingComponent,
        View view, RecyclerView list) {
        super(bindingComponent, view, 0);
        this.list = list;
    }
}
