/*
 * Passes the seven views it is given straight to the base class and binds nothing, since
 * executeBindings only resets the flags. mDirtyFlags starts at 0, and invalidateAll sets 0x1, so
 * hasPendingBindings returns true until the requested pass clears it.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import smb.z.share.LinearLayoutShape;
import smb.z.share.TextViewShape;

public class FragmentChatLinkViewBindingImpl extends FragmentChatLinkViewBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362051, 1);
    sViewsWithIds.put(2131362073, 2);
    sViewsWithIds.put(2131362075, 3);
    sViewsWithIds.put(2131362050, 4);
    sViewsWithIds.put(2131362052, 5);
    sViewsWithIds.put(2131362065, 6);
  }

  /**
   * Does not call invalidateAll, so no pass is scheduled until a caller invalidates.
   */
  public FragmentChatLinkViewBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout rootLayout, TextView titleText, TextViewShape titleShape,
      LinearLayoutShape contentShape, ImageView iconImage, ImageView avatarImage,
      TextView subtitleText) {
    super(bindingComponent, root, rootLayout, titleText, titleShape, contentShape, iconImage, avatarImage,
        subtitleText);
  }

  /**
   * Only clears the flags under the lock, because no view has an expression to update.
   */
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

  /**
   * Reports every id as handled and stores nothing.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
