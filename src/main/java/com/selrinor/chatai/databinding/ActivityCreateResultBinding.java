/*
 * Abstract binding for the create result screen holding a RecyclerView, a TextViewShape and a
 * SmartRefreshLayout, each stored once from the constructor. It declares no view-model variable
 * and passes 0 to the superclass alongside the root.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateResultBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final smb.z.share.TextViewShape textViewShape;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public ActivityCreateResultBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , smb.z.share.TextViewShape textViewShape
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.textViewShape = textViewShape;
        this.refreshLayout = refreshLayout;
    }

}
