/*
 * Listener that the Hilt_ForgetPwActivity constructor registers; once the activity's context is
 * available, it calls the activity's inject method.
 */
package com.selrinor.chatai.ui.user.forget;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForgetPwActivity$1 implements OnContextAvailableListener {
  public Hilt_ForgetPwActivity$1(ForgetPwActivity activity) {
    this.activity = activity;
  }

  public final Hilt_ForgetPwActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
