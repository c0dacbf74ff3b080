/*
 * Listener that injects an ImagePreviewActivity once a Context becomes available. It does this by
 * calling the activity's inject method from onContextAvailable, and it ignores the context
 * argument.
 */
package com.selrinor.chatai.ui.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ImagePreviewActivity$1 implements OnContextAvailableListener {
  public final Hilt_ImagePreviewActivity activity;

  public Hilt_ImagePreviewActivity$1(ImagePreviewActivity activity) {
    this.activity = activity;
  }

  @Override // androidx.activity.contextaware.OnContextAvailableListener
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
