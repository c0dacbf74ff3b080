/*
 * Builds the binding for a two-view item layout. The top LinearLayout at index 0 doubles as the
 * superclass container field, and the TextView at index 1 is only cast. The constructor tags the
 * root with this binding, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings
 * just clears the flag.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogLanguageItemBindingImpl extends DialogLanguageItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only index 1 has an id entry, and index 0 is the top view.
    sViewsWithIds.put(2131296755, 1);
  }

  public DialogLanguageItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.l(root, 2, sViewsWithIds));
  }

  private DialogLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is both the layout's top view and the container field, so the container is the whole
    // item.
    super(root, (LinearLayout) bindings[0], bindingComponent
        );
    // The cast checks the view type at construction; a layout change that makes index 1 another
    // widget throws ClassCastException here.
    TextView valueText = (TextView) bindings[1];
    // Clears the tag on the container view.
    this.container.setTag(null);
    root.setTag(2131296550, this);
    synchronized(this) {
        // The field initializer already ran after super returned, so this sets the start state to
        // one pending bit.
        mDirtyFlags = 0x1L;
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
