/*
 * Listener that, once Android reports a context for the Test2Activity, calls its inject method, so
 * injection happens before the activity's creation work continues.
 */
package com.ellerix.chatart.ui.test;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_Test2Activity$1 implements OnContextAvailableListener {
  public final Test2Activity activity;

  public Hilt_Test2Activity$1(Test2Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
