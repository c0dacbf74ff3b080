/*
 * Abstract binding holding a RecyclerView and a SmartRefreshLayout as public final fields, each
 * set once in the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseBindingListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The root comes first and the binding component last, unlike most bindings in this package,
     * so subclasses must pass arguments in exactly this order.
     */
    public BaseBindingListBinding(View _root, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
