/*
 * Listener that the Hilt_AboutActivity constructor registers; when the activity's context becomes
 * available, it calls inject on the activity it holds.
 */
package com.selrinor.chatai.ui.setting.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AboutActivity$1 implements OnContextAvailableListener {
  public final Hilt_AboutActivity activity;

  public Hilt_AboutActivity$1(AboutActivity activity) {

    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
