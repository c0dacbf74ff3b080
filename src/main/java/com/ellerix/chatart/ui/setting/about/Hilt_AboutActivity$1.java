/*
 * Listener that runs AboutActivity's inject once the activity's context becomes available;
 * Hilt_AboutActivity registers it from its constructor.
 */
package com.ellerix.chatart.ui.setting.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AboutActivity$1 implements OnContextAvailableListener {
  public Hilt_AboutActivity$1(AboutActivity activity) {
    this.activity = activity;
  }

  public final AboutActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
