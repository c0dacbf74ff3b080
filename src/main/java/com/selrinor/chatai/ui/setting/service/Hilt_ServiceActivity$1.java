/*
 * Listener that triggers Hilt injection for ServiceActivity once the activity's context is
 * available, by calling inject on the activity it holds.
 */
package com.selrinor.chatai.ui.setting.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ServiceActivity$1 implements OnContextAvailableListener {
  public Hilt_ServiceActivity$1(ServiceActivity activity) {
    this.activity = activity;
  }

  public final Hilt_ServiceActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
