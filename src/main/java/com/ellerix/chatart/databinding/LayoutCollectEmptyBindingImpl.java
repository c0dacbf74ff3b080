/*
 * Tracks a single dirty flag for a layout without variables: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class LayoutCollectEmptyBindingImpl extends LayoutCollectEmptyBinding {

  public LayoutCollectEmptyBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    // The caller chooses localFieldCount, but onFieldChange below returns false whatever that
    // count is.
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags;
}
