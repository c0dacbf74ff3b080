/*
 * Passes the two views it is given straight to the base class and binds nothing, since
 * executeBindings only resets the flags. mDirtyFlags starts at 0, and invalidateAll sets 0x1, so
 * hasPendingBindings returns true until the requested pass clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCollectCreateBindingImpl extends FragmentCollectCreateBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362952, 1);
    sViewsWithIds.put(2131362183, 2);
  }

  /**
   * Does not call invalidateAll, so no pass is scheduled until a caller invalidates.
   */
  public FragmentCollectCreateBindingImpl(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(root, bindingComponent, recyclerView, refreshLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No fields are observed, so this returns false for every change.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reports every id as handled and stores nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
