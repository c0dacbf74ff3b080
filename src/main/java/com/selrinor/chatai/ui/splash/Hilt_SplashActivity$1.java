/*
 * Listener that calls inject on SplashActivity when its context becomes available, so Hilt
 * injection runs before the activity uses its dependencies.
 */
package com.selrinor.chatai.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SplashActivity$1 implements OnContextAvailableListener {
  public Hilt_SplashActivity$1(SplashActivity activity) {
    this.activity = activity;
  }

  public final Hilt_SplashActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
