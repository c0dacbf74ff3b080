package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Same shape as the chat-collection binding, using a different list id in slot 2.
 */
public class FragmentCollectCreateBindingImpl extends FragmentCollectCreateBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362952, 1);
    sViewsWithIds.put(2131362183, 2);
  }

  public FragmentCollectCreateBindingImpl(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(root, bindingComponent, recyclerView, refreshLayout);
  }

  @Override
  public final void f() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean k() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean x(int variableId, Object variable) {
    return true;
  }

}
