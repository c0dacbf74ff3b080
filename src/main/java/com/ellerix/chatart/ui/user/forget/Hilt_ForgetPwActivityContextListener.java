/*
 * Bridges the AndroidX context-available callback to ForgetPwActivity's inject, whose flag makes
 * it run once.
 */
package com.ellerix.chatart.ui.user.forget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForgetPwActivityContextListener implements OnContextAvailableListener {
  public Hilt_ForgetPwActivityContextListener(ForgetPwActivity arg0) {
    this.activity = arg0;
  }

  public final ForgetPwActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument goes unused; only the stored activity matters.
    activity.inject();
  }
}
