/*
 * Builds the binding for a three-view layout. The private constructor takes index 1 as container
 * and index 2 as title for the superclass, clears the tag on index 0, tags the root with this
 * binding and requests a rebind. One dirty bit is set at construction and cleared by
 * executeBindings, which is all hasPendingBindings checks. The lock on this object guards that
 * flag.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLanguageBindingImpl extends DialogLanguageBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps two view ids to indexes 1 and 2. Index 0, the top LinearLayout, has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296800, 1);
    sViewsWithIds.put(2131296435, 2);
  }

  public DialogLanguageBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 3, sViewsWithIds));
  }

  private DialogLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 1 becomes container and index 2 becomes title. The constructor's third parameter is
    // the component, not a view.
    super(root, (LinearLayout) bindings[1], (TextView) bindings[2], bindingComponent
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Replaces the all-ones start value from the field initializer with 0x1, so one bind is
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flag is enough to make hasPendingBindings return false.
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
