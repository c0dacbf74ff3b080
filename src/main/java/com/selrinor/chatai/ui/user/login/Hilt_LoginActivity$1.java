/*
 * Listener that the Hilt_LoginActivity constructor registers; when the activity's context becomes
 * available, it triggers the activity's inject method.
 */
package com.selrinor.chatai.ui.user.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
  public Hilt_LoginActivity$1(LoginActivity activity) {
    this.activity = activity;
  }

  public final Hilt_LoginActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
