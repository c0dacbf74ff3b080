/*
 * Binds a star item that has no variable and no expressions. The constructor reads a single slot
 * without an id map, tags the root, sets bit 0x1 and calls o(). e() has nothing to write and only
 * clears mDirtyFlags, so i() reports false once it has run.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCommentStarBindingImpl extends ItemCommentStarBinding {

  public ItemCommentStarBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Passing null instead of an id map leaves only slot 0, the star view itself.
    this(bindingComponent, root, ViewDataBinding.l(root, 1, null));
  }
  private ItemCommentStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[0]
        );
    this.starView.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296550, this);
    // request the initial binding
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean i() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean t(int variableId, Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
