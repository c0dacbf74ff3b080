/*
 * Passes the views it is given straight to the base class instead of mapping them from the root,
 * and binds nothing, since executeBindings only clears the dirty flags. mDirtyFlags starts at 0,
 * so hasPendingBindings returns false until invalidateAll sets 0x1 and requests a rebind, and the
 * pass that follows resets it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentChatItemLoadMoreBindingImpl extends FragmentChatItemLoadMoreBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362048, 1);
    sViewsWithIds.put(2131362320, 2);
    sViewsWithIds.put(2131362047, 3);
  }

  /**
   * Does not call invalidateAll, so no pass is scheduled until a caller invalidates.
   */
  public FragmentChatItemLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView iconImage, TextView labelText, ImageView arrowImage) {
    super(bindingComponent, root, rootLayout, iconImage, labelText, arrowImage);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No fields are observed, so this returns false for every change.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
