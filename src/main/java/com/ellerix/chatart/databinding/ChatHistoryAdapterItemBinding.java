package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.FrameLayoutShape;
import smb.z.swipe.SwipeMenuLayout;

/**
<<<<<<< HEAD
 * Binding for one row of the chat history list: a swipe row whose main part shows the title,
 * last message and time, and whose menu holds the delete button.
=======
 * Binding for one chat history row with its swipe-out delete button; ChatHistoryAdapter reads
 * these views.
>>>>>>> part/databinding
 */
public abstract class ChatHistoryAdapterItemBinding extends ViewDataBinding {
    public final TextView tvMessage;
    public final TextView tvTime;
    public final FrameLayoutShape historyDeleteLayout;
    public final FrameLayoutShape historyMainLayout;
<<<<<<< HEAD
    public final SwipeMenuLayout swipeMenuLayout0;
    public final TextView tvTitle;

    public ChatHistoryAdapterItemBinding(DataBindingComponent bindingComponent, View root, TextView tvMessage,
            TextView tvTime, FrameLayoutShape historyDeleteLayout, FrameLayoutShape historyMainLayout,
            SwipeMenuLayout swipeMenuLayout0, TextView tvTitle) {
=======
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView tvTitle;

    public ChatHistoryAdapterItemBinding(DataBindingComponent bindingComponent, View root, TextView tvMessage, TextView tvTime, FrameLayoutShape historyDeleteLayout, FrameLayoutShape historyMainLayout, SwipeMenuLayout swipeMenuLayout, TextView tvTitle) {
>>>>>>> part/databinding
        super(bindingComponent, root, 0);
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.historyDeleteLayout = historyDeleteLayout;
        this.historyMainLayout = historyMainLayout;
<<<<<<< HEAD
        this.swipeMenuLayout0 = swipeMenuLayout0;
=======
        this.swipeMenuLayout = swipeMenuLayout;
>>>>>>> part/databinding
        this.tvTitle = tvTitle;
    }
}
