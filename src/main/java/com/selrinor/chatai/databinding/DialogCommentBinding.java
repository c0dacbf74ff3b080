/*
 * Abstract binding for a comment dialog that holds title, subtitle and count texts and a
 * RecyclerView list. It declares no variables, and the super call passes 0, so the subclass's m
 * handles no field.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommentBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final RecyclerView commentList;

    /**
     * The subclass passes array slots 2 to 5 in this parameter order.
     */
    public DialogCommentBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
            TextView countText, RecyclerView commentList) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.commentList = commentList;
    }
}
