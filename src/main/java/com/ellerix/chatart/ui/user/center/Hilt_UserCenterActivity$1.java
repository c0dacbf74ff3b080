/*
 * Registered by Hilt_UserCenterActivity's constructor. When the activity reports that its context
 * is available, it calls inject() on that activity and ignores the Context argument.
 */
package com.ellerix.chatart.ui.user.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UserCenterActivity$1 implements OnContextAvailableListener {
  public final UserCenterActivity activity;

  public Hilt_UserCenterActivity$1(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
