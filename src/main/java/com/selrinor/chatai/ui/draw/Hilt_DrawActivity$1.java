/*
 * The Hilt_DrawActivity constructor registers this listener. When the activity's context becomes
 * available it calls inject(), whose injected flag stops repeat callbacks from injecting again.
 */
package com.selrinor.chatai.ui.draw;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DrawActivity$1 implements OnContextAvailableListener {
  public final Hilt_DrawActivity activity;

  public Hilt_DrawActivity$1(DrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
