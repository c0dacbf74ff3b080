/*
 * Listener that runs Hilt injection for OutputLanguageActivity once the activity's context becomes
 * available, by calling inject on the activity it holds.
 */
package com.selrinor.chatai.ui.setting.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OutputLanguageActivity$1 implements OnContextAvailableListener {
  public Hilt_OutputLanguageActivity$1(OutputLanguageActivity activity) {
    this.activity = activity;
  }

  public final Hilt_OutputLanguageActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
