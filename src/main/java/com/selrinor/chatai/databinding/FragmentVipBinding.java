/*
 * Abstract binding base for a layout whose root FrameLayout holds two RecyclerViews. The
 * constructor hands root, 0 and the binding component to ViewDataBinding, then stores the three
 * views in final public fields so callers can reach them directly.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVipBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public FragmentVipBinding(Object _bindingComponent, View _root,
            FrameLayout frameContainer,
            RecyclerView firstList,
            RecyclerView secondList) {
        super(_root, 0, _bindingComponent);
        this.frameContainer = frameContainer;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
