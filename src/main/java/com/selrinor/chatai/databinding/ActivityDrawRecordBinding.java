/*
 * Declares two view fields, a RecyclerView and a SmartRefreshLayout, set through a constructor
 * that takes the root view first and the binding component last.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This parameter order, with root first and component last, is unlike the other bindings here,
   * so callers must pass the arguments in exactly this order.
   */
  public ActivityDrawRecordBinding(View _root, RecyclerView recordList,
      SmartRefreshLayout refreshLayout, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }
}
