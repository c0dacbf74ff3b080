/*
 * Listens for the activity's context to become available and then asks the activity to inject
 * itself; Hilt_CreateDetailActivity registers it in its constructor.
 */
package com.ellerix.chatart.ui.create.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateDetailActivity$1 implements OnContextAvailableListener {
  public final CreateDetailActivity activity;

  public Hilt_CreateDetailActivity$1(CreateDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
