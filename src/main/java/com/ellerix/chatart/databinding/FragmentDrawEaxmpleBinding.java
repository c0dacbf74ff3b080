/*
 * Declares a binding that holds a single recycler view and no variables; the 0 passed to super
 * reserves no observed field slots.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDrawEaxmpleBinding extends ViewDataBinding {
    public final RecyclerView exampleList;

    public FragmentDrawEaxmpleBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView exampleList
    ) {
        super(_bindingComponent, _root, 0);
        this.exampleList = exampleList;
    }
}
