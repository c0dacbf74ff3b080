/*
 * Abstract holder for the views of an item layout: a RecyclerView, a ConstraintLayout, an
 * ImageView and a TextView. Each is final and set once in the constructor. It declares no
 * variables and passes only the root, 0 and the binding component up to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCreateTypeLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;

    public ItemCreateTypeLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
