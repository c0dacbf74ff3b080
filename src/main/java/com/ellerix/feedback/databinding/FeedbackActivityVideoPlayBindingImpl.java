/*
 * Completes the video-play binding, which has no variables, observed values or view updates. Its
 * single dirty bit only tracks whether a refresh is still owed.
 */
package com.ellerix.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.ellerix.feedback.R;

public class FeedbackActivityVideoPlayBindingImpl extends FeedbackActivityVideoPlayBinding {

  /**
   * Ids 1 and 2 give the mapped-array slots that DataBinderMapperImpl reads as the VideoView and
   * the TextView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_layout, 1);
    sViewsWithIds.put(R.id.tv_download_video, 2);
  }

  // dirty flag
  public long mDirtyFlags;
  // the views are mapped and the flags set by DataBinderMapperImpl
  public FeedbackActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, VideoView videoView) {
    super(bindingComponent, root, videoView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags stays 0 until DataBinderMapperImpl writes it. This sets the single bit, so
        // hasPendingBindings reports true until executeBindings clears it.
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
    // Any variable id is reported as set, although nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
