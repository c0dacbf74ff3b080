/*
 * Bridges androidx context-availability callbacks to Hilt_CollectDetailActivity.inject. The
 * activity hands itself in through the constructor, and the listener keeps that reference for its
 * whole life.
 */
package com.selrinor.chatai.ui.collect.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs injection once the activity's context becomes available.
class Hilt_CollectDetailActivityContextListener implements OnContextAvailableListener {
  public final Hilt_CollectDetailActivity activity;

  public Hilt_CollectDetailActivityContextListener(CollectDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
