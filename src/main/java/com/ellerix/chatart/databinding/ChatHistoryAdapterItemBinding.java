/*
 * Holds the views of one history row, the swipe container and its two shaped frames among them.
 * The class is abstract, so a concrete subclass finds the views and passes them in.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;
import smb.z.swipe.SwipeMenuLayout;

/**
 * Binding for one chat history row with its swipe-out delete button; ChatHistoryAdapter reads
 * these views.
 */
public abstract class ChatHistoryAdapterItemBinding extends ViewDataBinding {
    public final TextView tvMessage;
    public final TextView tvTime;
    public final FrameLayoutShape historyDeleteLayout;
    public final FrameLayoutShape historyMainLayout;
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView tvTitle;

    public ChatHistoryAdapterItemBinding(DataBindingComponent bindingComponent, View root, TextView tvMessage, TextView tvTime, FrameLayoutShape historyDeleteLayout, FrameLayoutShape historyMainLayout, SwipeMenuLayout swipeMenuLayout, TextView tvTitle) {
        // Zero observed local fields: the row binds no observable data, so nothing here triggers
        // rebinding when data changes.
        super(bindingComponent, root, 0);
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.historyDeleteLayout = historyDeleteLayout;
        this.historyMainLayout = historyMainLayout;
        this.swipeMenuLayout = swipeMenuLayout;
        this.tvTitle = tvTitle;
    }
}
