/*
 * Keeps one dirty flag for a layout without variables: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it and binds nothing.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

  public LayoutEmptyBindingImpl(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used; it stays set until the next executeBindings.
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
    // Returns true for any id and keeps nothing.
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
