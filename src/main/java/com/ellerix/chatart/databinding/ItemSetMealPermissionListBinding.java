/*
 * Abstract binding that exposes a RecyclerView for a permission list item and tracks no observable
 * fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSetMealPermissionListBinding extends ViewDataBinding {
    public final RecyclerView permissionList;

    public ItemSetMealPermissionListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView permissionList
    ) {
        super(_bindingComponent, _root, 0);
        // Keeps the caller's RecyclerView so the adapter and layout manager can be attached to it
        // directly.
        this.permissionList = permissionList;
    }
}
