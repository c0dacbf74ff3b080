/*
 * Listener that the Hilt_OneKeyLoginActivity constructor attaches; it calls the activity's inject
 * method as soon as the activity's context becomes available.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OneKeyLoginActivity$1 implements OnContextAvailableListener {
  public Hilt_OneKeyLoginActivity$1(OneKeyLoginActivity activity) {
    this.activity = activity;
  }

  public final Hilt_OneKeyLoginActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
