/*
 * Builds the binding for a four-view item layout. It gives the superclass only the root and
 * component, casts indexes 1 to 3 to their widget types without storing them, and keeps index 0 as
 * rootLayout. The constructor tags the root with this binding, sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears that bit under the lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogModelItemBindingImpl extends DialogModelItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three ids map to indexes 1 to 3, and index 0 is the top FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296698, 1);
    sViewsWithIds.put(2131296700, 2);
    sViewsWithIds.put(2131296701, 3);
  }

  public final FrameLayout rootLayout;

  public DialogModelItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
  }

  private DialogModelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes no views, so this class is the only place the layout's views are
    // checked.
    super(bindingComponent, root);
    // The casts of indexes 1 to 3 throw ClassCastException if the layout changes their widget
    // types.
    LinearLayout itemLayout = (LinearLayout) bindings[1];
    ImageView iconView = (ImageView) bindings[2];
    TextView nameText = (TextView) bindings[3];
    // Index 0 is kept as rootLayout and its tag is cleared.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Overwrites the all-ones start value with 0x1 once super has returned.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Only the flag changes during a bind.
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
