/*
 * Listener that calls the TestActivity's inject method as soon as a context becomes available,
 * tying injection to the activity's earliest lifecycle point.
 */
package com.ellerix.chatart.ui.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TestActivity$1 implements OnContextAvailableListener {
  public final TestActivity activity;

  public Hilt_TestActivity$1(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
