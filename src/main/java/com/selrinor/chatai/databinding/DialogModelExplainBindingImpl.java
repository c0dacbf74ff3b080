/*
 * Builds the binding for a six-view explanation dialog with no variables. The private constructor
 * sends indexes 5, 3, 4 and 2 to the superclass, keeps index 0 as rootLayout and casts index 1 to
 * a LinearLayout. After tagging the root with this binding it sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bit under the lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogModelExplainBindingImpl extends DialogModelExplainBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to indexes 1 to 5, leaving index 0 for the top FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296883, 1);
    sViewsWithIds.put(2131296584, 2);
    sViewsWithIds.put(2131296518, 3);
    sViewsWithIds.put(2131296583, 4);
    sViewsWithIds.put(2131296508, 5);
  }

  public final FrameLayout rootLayout;

  public DialogModelExplainBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 6, sViewsWithIds));
  }

  private DialogModelExplainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 5 is footerText, 3 is scrollContent, 4 is explainText and 2 is title. Indexes 2 and 4
    // are both MaterialTextView, so a wrong index still casts.
    super(bindingComponent, root, (TextView) bindings[5], (NestedScrollView) bindings[3], (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]);
    // Index 1 is checked as a LinearLayout by the cast but not stored in any field.
    LinearLayout titleLayout = (LinearLayout) bindings[1];
    // Index 0 is stored as rootLayout and its tag is cleared.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Sets the one pending bit after the field initializer has set all bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // With nothing bound, resetting the flag ends the pending state.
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
