/*
 * The Hilt_CreateResultActivity constructor registers this listener. When the activity's context
 * becomes available it calls inject(), whose injected flag stops repeat callbacks from injecting
 * again.
 */
package com.selrinor.chatai.ui.create.result;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateResultActivity$1 implements OnContextAvailableListener {
  public final Hilt_CreateResultActivity activity;

  public Hilt_CreateResultActivity$1(CreateResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
