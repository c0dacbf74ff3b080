/*
 * Concrete binding over views supplied directly by the caller, which styles topList with a
 * background shape when dirtyFlags has bit 0x1. The constructor does not call invalidateAll, so
 * dirtyFlags starts at 0. Until invalidateAll is called, executeBindings applies nothing and
 * hasPendingBindings reports false. After that call, one pass applies the shape and clears the
 * flags.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.core.bind.ViewBindAdapter;

public class FragmentVipBindingImpl extends FragmentVipBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewsWithIds.put(2131363385, 2);
  }

  public FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container , RecyclerView topList , RecyclerView bottomList) {
    super(bindingComponent, root, container, topList, bottomList);
  }

  @Override
  public final void executeBindings() {
    long dirtyBits = 0;
    // Snapshot and reset in one locked step; the view work then runs outside the lock.
    synchronized (this) {
      dirtyBits = dirtyFlags;
      dirtyFlags = 0;
    }
    // Only invalidateAll ever sets this bit, so the shape is reapplied once per invalidation.
    if ((dirtyBits & 0x1L) != 0) {
      ViewBindAdapter.setBackgroundShape(this.topList,
              this.topList.getResources().getDimension(2131165397),
              (float) 0, (float) 0, (float) 0, (float) 0,
              (float) 0, (float) 0, (float) 0, (float) 0,
              0, 0, 0, (float) 0, 0,
              getColorFromResource(this.topList,2131099735),
              0, (float) 0, 0, 0, 0, (float) 0, 0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and reports it as set without storing the value, since this binding
    // holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

}
