/*
 * Abstract holder for three views: a RecyclerView, a TextViewShape and a SmartRefreshLayout. A
 * subclass supplies them through the constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import smb.z.share.TextViewShape;

public abstract class ActivityCreateResultBinding extends ViewDataBinding {

    public ActivityCreateResultBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView, TextViewShape shapeView, SmartRefreshLayout refreshLayout
        ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.shapeView = shapeView;
        this.refreshLayout = refreshLayout;
    }

    public final RecyclerView recyclerView;
    public final TextViewShape shapeView;
    public final SmartRefreshLayout refreshLayout;
}
