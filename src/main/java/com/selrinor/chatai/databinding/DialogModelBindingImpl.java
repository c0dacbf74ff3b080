/*
 * Builds the binding for a six-view dialog with no variables. The private constructor casts five
 * indexes for the superclass and keeps index 0 as the public rootLayout after clearing its tag.
 * The root view is tagged with this binding, one dirty bit is set under the lock and a rebind is
 * requested. executeBindings only clears that bit.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogModelBindingImpl extends DialogModelBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five ids map to indexes 1 to 5, and index 0 is the top FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296695, 1);
    sViewsWithIds.put(2131296696, 2);
    sViewsWithIds.put(2131296697, 3);
    sViewsWithIds.put(2131296699, 4);
    sViewsWithIds.put(2131296435, 5);
  }

  /**
   * The top FrameLayout at index 0, kept here because the superclass has no field for it.
   */
  public final FrameLayout rootLayout;

  public DialogModelBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 6, sViewsWithIds));
  }

  private DialogModelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 5 is description, 1 is subtitle, 2 is optionsLayout, 3 is title and 4 is footerLayout.
    // The indexes follow the id map, not the superclass order.
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]
        , (LinearLayout) bindings[4]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Replaces the initializer's all-ones value with 0x1 after super returns.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // No expressions are bound, so the bind step only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
