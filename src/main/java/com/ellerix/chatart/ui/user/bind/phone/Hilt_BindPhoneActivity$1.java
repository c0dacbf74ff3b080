/*
 * Registered by Hilt_BindPhoneActivity's constructor. When the activity reports that its context
 * is available, it calls inject() on that activity and ignores the Context argument.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BindPhoneActivity$1 implements OnContextAvailableListener {
  public final BindPhoneActivity activity;

  public Hilt_BindPhoneActivity$1(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
