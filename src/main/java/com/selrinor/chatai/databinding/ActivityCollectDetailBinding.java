/*
 * Abstract binding for the collect detail screen, holding a RecyclerView and a SmartRefreshLayout.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Unlike the other bindings here, the root comes first and the binding component last.
     * Subclasses must pass arguments in that order.
     */
    public ActivityCollectDetailBinding(View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , Object _bindingComponent
    ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
