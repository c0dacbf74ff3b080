/*
 * Exposes the create screen's RecyclerView, SmartRefreshLayout and TabLayout. It also declares
 * setupListeners, which FragmentCreateBindingImpl implements with an empty body, so calling it
 * through this type attaches nothing.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

abstract public class FragmentCreateBinding extends ViewDataBinding {

    public final RecyclerView createRecyclerView;
    public final SmartRefreshLayout createRefreshLayout;
    public final TabLayout tabLayout;

    public FragmentCreateBinding(Object bindingComponent, View root
        , RecyclerView createRecyclerView
        , SmartRefreshLayout createRefreshLayout
        , TabLayout tabLayout
        ) {
        super(root, 0, bindingComponent);
        this.createRecyclerView = createRecyclerView;
        this.createRefreshLayout = createRefreshLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setupListeners();
}
