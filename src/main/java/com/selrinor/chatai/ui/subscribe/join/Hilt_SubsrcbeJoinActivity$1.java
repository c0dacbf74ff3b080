/*
 * Bridges the context-available callback to the activity's one-time inject call.
 */
package com.selrinor.chatai.ui.subscribe.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubsrcbeJoinActivity$1 implements OnContextAvailableListener {
  public final Hilt_SubsrcbeJoinActivity activity;

  public Hilt_SubsrcbeJoinActivity$1(SubsrcbeJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeated callbacks do nothing extra, since inject guards itself with a flag.
    activity.inject();
  }
}
