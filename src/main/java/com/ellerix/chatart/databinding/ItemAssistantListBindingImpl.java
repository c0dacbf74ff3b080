/*
 * Binding for a single list with no bound expressions, so executeBindings only resets dirtyFlags.
 * The flags start at 0 because the constructor does not invalidate. invalidateAll sets 0x1, which
 * keeps hasPendingBindings true until the next executeBindings clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAssistantListBindingImpl extends ItemAssistantListBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewsWithIds.put(2131361935, 1);
  }

  public ItemAssistantListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView assistantList) {
    super(bindingComponent, root, assistantList);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags under the lock is the whole binding pass here.
    synchronized (this) {
      dirtyFlags = 0;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change id is reported as unhandled.
    switch (localFieldId) {
      default: return false;
    }
  }


}
