/*
 * Holds a dialog's list view and close button; the superclass gets 0 observed local fields, and
 * the subclass handles the binding cycle.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAssistBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ImageView closeButton;

    public DialogAssistBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView listView, ImageView closeButton) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
        this.closeButton = closeButton;
    }

}
