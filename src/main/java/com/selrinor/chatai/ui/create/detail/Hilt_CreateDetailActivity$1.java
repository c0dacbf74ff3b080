/*
 * The Hilt_CreateDetailActivity constructor registers this listener. When the activity's context
 * becomes available it calls inject(), whose injected flag stops repeat callbacks from injecting
 * again.
 */
package com.selrinor.chatai.ui.create.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateDetailActivity$1 implements OnContextAvailableListener {
  public final Hilt_CreateDetailActivity activity;

  public Hilt_CreateDetailActivity$1(CreateDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
