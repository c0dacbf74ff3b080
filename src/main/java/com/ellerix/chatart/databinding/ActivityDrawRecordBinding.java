/*
 * Abstract binding exposing a refresh layout, its RecyclerView and an ImageView, with no
 * observable field slots.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {
    public final ImageView refreshIv;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Views arrive in the order list, image, refresh layout, which differs from field order; a
     * subclass must pass them in this sequence.
     */
    public ActivityDrawRecordBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView2, ImageView imageView, SmartRefreshLayout smartRefreshLayout) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView2;
        this.refreshIv = imageView;
        this.refreshLayout = smartRefreshLayout;
    }
}
