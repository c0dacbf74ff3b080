/*
 * Binding for a single view with nothing to bind. The constructor calls the base with zero
 * observed fields, maps one slot from the root, keeps it as bottomView and then invalidates.
 * executeBindings only clears dirtyFlags.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatBottomBindingImpl extends ItemChatBottomBinding {

  /**
   * All bits start set; the invalidateAll at the end of the constructor lowers this to 0x1 until
   * the first pass.
   */
  public long dirtyFlags = -1;

  public final View bottomView;

  public ItemChatBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(root, 0, bindingComponent
    );
    // Mapping has to follow the super call, because Java requires super first and bottomView is
    // final, so it must be set within this constructor.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.bottomView = ((View) bindings[0]);
    this.bottomView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
    switch (localFieldId) {
      default: return false;
    }
  }


}
