/*
 * Holds a comment dialog's name, content and time texts and a RecyclerView of comments as final
 * fields, set once by the constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommentBinding extends ViewDataBinding {

    /**
     * Takes the root view first and the binding component fifth; callers must pass arguments in
     * this order, which differs from the order of the super call.
     */
    public DialogCommentBinding(View _root, TextView nameView, TextView contentView, TextView timeView
            , DataBindingComponent _bindingComponent, RecyclerView commentList) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.contentView = contentView;
        this.timeView = timeView;
        this.commentList = commentList;
    }

    public final TextView nameView;

    public final TextView contentView;

    public final TextView timeView;

    public final RecyclerView commentList;
}
