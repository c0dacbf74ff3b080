/*
 * Abstract binding base for a layout with two RecyclerViews, holding both as final fields set once
 * by the constructor after it passes root, 0 and the component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSvipBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public FragmentSvipBinding(Object _bindingComponent, View _root,
            RecyclerView firstList,
            RecyclerView secondList) {
        super(_root, 0, _bindingComponent);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
