/*
 * Listener that calls the BindAccountActivity's inject method once a context is available, so
 * injection runs at the start of the activity's lifecycle.
 */
package com.ellerix.chatart.ui.user.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BindAccountActivity$1 implements OnContextAvailableListener {
  public final BindAccountActivity activity;

  public Hilt_BindAccountActivity$1(BindAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
