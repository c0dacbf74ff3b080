/*
 * Listener that the Hilt_FeedbackActivity constructor registers; when the context becomes
 * available, its callback calls inject on the activity it was given.
 */
package com.selrinor.chatai.ui.setting.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FeedbackActivity$1 implements OnContextAvailableListener {
  public final Hilt_FeedbackActivity activity;

  public Hilt_FeedbackActivity$1(FeedbackActivity activity) {

    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
