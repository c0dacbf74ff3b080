/*
 * Base binding for a create-type item. It holds a RecyclerView list, the ConstraintLayout root, an
 * icon and a title view supplied by its subclass. It declares no data variable and passes the
 * root, 0 and the component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCreateTypeLayout1Binding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemCreateTypeLayout1Binding(Object _bindingComponent, View _root,
        RecyclerView listView, ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
        super(_root, 0, _bindingComponent);
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
