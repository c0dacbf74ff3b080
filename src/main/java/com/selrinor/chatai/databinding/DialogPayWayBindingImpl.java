/*
 * Builds the binding for an eight-view payment choice layout. The private constructor passes seven
 * cast views to the superclass, with the RadioGroup at index 0 as optionGroup, and casts index 4
 * to a RadioButton. It then tags the root with this binding, sets dirty bit 0x2 and requests a
 * rebind. setVariable accepts only id 15.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogPayWayBindingImpl extends DialogPayWayBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven ids map to indexes 1 to 7, and index 0 is the top RadioGroup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296435, 1);
    sViewsWithIds.put(2131296346, 2);
    sViewsWithIds.put(2131296726, 3);
    sViewsWithIds.put(2131296727, 4);
    sViewsWithIds.put(2131296693, 5);
    sViewsWithIds.put(2131296689, 6);
    sViewsWithIds.put(2131296788, 7);
  }

  public DialogPayWayBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 8, sViewsWithIds));
  }

  private DialogPayWayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is firstOption, 1 is icon, 6 is divider, 5 is secondOption, 3 is secondDivider, 7 is
    // payButton and 0 is optionGroup.
    super(bindingComponent, root, (RadioButton) bindings[2], (ImageView) bindings[1], (View) bindings[6], (RadioButton) bindings[5], (View) bindings[3], (MaterialButton) bindings[7]
        , (RadioGroup) bindings[0]);
    // Index 4 is cast to RadioButton but not stored in any field.
    RadioButton extraOption = (RadioButton) bindings[4];
    // optionGroup is index 0, the top view, so this clears the top view's tag.
    this.optionGroup.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // Starts with bit 0x2 pending rather than 0x1. executeBindings clears every bit either
        // way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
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
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      // A non-null value that is not an Integer throws ClassCastException here, while null passes
      // the cast.
      Integer type = (Integer) variable;
    }
    else {
      // Any id other than 15 returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onPayClick() {
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
