package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shares the refresh-layout id with the chat and create-collection bindings; only the list id
 * differs.
 */
public class FragmentCollectChatBindingImpl extends FragmentCollectChatBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362952, 1);
    sViewsWithIds.put(2131362102, 2);
  }

  public FragmentCollectChatBindingImpl(View root, DataBindingComponent bindingComponent,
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
