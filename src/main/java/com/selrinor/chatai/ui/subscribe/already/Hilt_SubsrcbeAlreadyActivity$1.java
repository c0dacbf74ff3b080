/*
 * Listener that calls inject on SubsrcbeAlreadyActivity as soon as its context is available, so
 * Hilt fills its dependencies early in creation.
 */
package com.selrinor.chatai.ui.subscribe.already;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubsrcbeAlreadyActivity$1 implements OnContextAvailableListener {
  public Hilt_SubsrcbeAlreadyActivity$1(SubsrcbeAlreadyActivity activity) {
    this.activity = activity;
  }

  public final Hilt_SubsrcbeAlreadyActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
