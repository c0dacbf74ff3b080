/*
 * Abstract data binding exposing a RecyclerView and a SmartRefreshLayout as fields, with no
 * observable fields. Unlike the other bindings, its constructor takes the root view before the
 * binding component, then passes them to ViewDataBinding in the usual order.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseBindingListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout bindListRefreshLayout;

    public BaseBindingListBinding(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.bindListRefreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
