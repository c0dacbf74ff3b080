/*
 * Exposes the collect-chat screen's RecyclerView and SmartRefreshLayout. Unlike the other bindings
 * here, its constructor takes the root first and the binding component last, so the subclass must
 * pass its arguments in that order.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class FragmentCollectChatBinding extends ViewDataBinding {

    public final RecyclerView collectRecyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentCollectChatBinding(View root
        , RecyclerView collectRecyclerView
        , SmartRefreshLayout refreshLayout
        , Object bindingComponent
        ) {
        super(root, 0, bindingComponent);
        this.collectRecyclerView = collectRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
