/*
 * Exposes the collect-create screen's RecyclerView and SmartRefreshLayout. As in
 * FragmentCollectChatBinding, the root comes first and the binding component last, which the
 * subclass must follow.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class FragmentCollectCreateBinding extends ViewDataBinding {

    public final RecyclerView collectCreateRecyclerView;
    public final SmartRefreshLayout createRefreshLayout;

    public FragmentCollectCreateBinding(View root
        , RecyclerView collectCreateRecyclerView
        , SmartRefreshLayout createRefreshLayout
        , Object bindingComponent
        ) {
        super(root, 0, bindingComponent);
        this.collectCreateRecyclerView = collectCreateRecyclerView;
        this.createRefreshLayout = createRefreshLayout;
    }

}
