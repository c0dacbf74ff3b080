/*
 * Completes the feedback item binding, which tracks one refresh bit and writes nothing to its
 * views when bound. executeBindings only clears that bit, which turns hasPendingBindings false.
 */
package com.ellerix.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;

import com.ellerix.feedback.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeedbackItemFeedbackLayoutBindingImpl extends FeedbackItemFeedbackLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.delete_button, 2);
  }

  // dirty flag
  public long mDirtyFlags;
  // the views are mapped and the flags set by DataBinderMapperImpl
  public FeedbackItemFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton deleteButton, RoundedImageView imageView) {
    super(bindingComponent, root, deleteButton, imageView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0, replacing the -1 that DataBinderMapperImpl writes first.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts any id without storing it, since this binding has no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever requests a rebind.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
