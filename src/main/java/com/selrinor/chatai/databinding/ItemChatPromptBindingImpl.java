/*
 * Binds a prompt item that has no data variable. The constructor reads three slots, gives slot 2
 * and slot 1 to the base as text and icon, and keeps slot 0 as the root LinearLayout. It then sets
 * dirty bit 0x1, so the first e() pass gives that layout its background shape. Nothing in the
 * shown code sets a bit again afterwards, so later passes do nothing beyond clearing flags.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChatPromptBindingImpl extends ItemChatPromptBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the icon and text are looked up by id; slot 0 is not in this map and is read by index.
    sViewsWithIds.put(2131297030, 1);
    sViewsWithIds.put(2131296520, 2);
  }
  // views
  public final android.widget.LinearLayout mboundView0;

  public ItemChatPromptBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
  }
  private ItemChatPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    // Returns true for every variable id without storing anything. This differs from the bindings
    // that hold a variable, which return false for an unknown id.
    return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 comes only from the constructor, so the shape is applied once.
    if ((dirtyFlags & 0x1L) != 0) {

        // The first argument is a dimension read from mboundView0's resources, and the last is the
        // result of g() for the same view; all others are zero.
        com.selrinor.chatai.base.bind.ViewBindAdapter.setBackgroundShape(this.mboundView0, this.mboundView0.getResources().getDimension(2131165663), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, 0, 0, 0, 0f, ViewDataBinding.g(2131099720, this.mboundView0));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
