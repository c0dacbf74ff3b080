/*
 * Forwards the AndroidX context-available callback to LoginActivity's inject, which its flag keeps
 * to one run.
 */
package com.ellerix.chatart.ui.user.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivityContextListener implements OnContextAvailableListener {
  public Hilt_LoginActivityContextListener(LoginActivity arg0) {
    this.activity = arg0;
  }

  public final LoginActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The supplied context is not used; only the stored activity is.
    activity.inject();
  }
}
