package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the describe dialog's container, list and title views, each assigned once in
 * the constructor. The 0 passed up means no observable fields are tracked.
 */
public abstract class DialogWebDescribeBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleTv;

  /**
   * Unlike the other bindings, root comes first and the binding component third. The titleView
   * parameter is stored as titleTv.
   */
  public DialogWebDescribeBinding(View root, LinearLayout container, TextView titleView,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleTv = titleView;
  }
}
