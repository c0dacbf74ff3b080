/*
 * Holds a RecyclerView and a SmartRefreshLayout of its layout as final fields that the constructor
 * sets once, with no observed fields declared to ViewDataBinding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectChatBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes root before the component, the reverse of ViewDataBinding's order.
   */
  public FragmentCollectChatBinding(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
