/*
 * Listener that injects CollectActivity's members once its context is available, by delegating to
 * Hilt_CollectActivity.inject, which runs only once.
 */
package com.selrinor.chatai.ui.collect;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CollectActivity$1 implements OnContextAvailableListener {
  public final Hilt_CollectActivity activity;

  public Hilt_CollectActivity$1(CollectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
