/*
 * Context-available callback that runs member injection for the activity by calling
 * Hilt_ChatHistoryActivity.inject, which ignores every call after the first.
 */
package com.selrinor.chatai.ui.chat.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChatHistoryActivity$1 implements OnContextAvailableListener {
  public final Hilt_ChatHistoryActivity activity;

  public Hilt_ChatHistoryActivity$1(ChatHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
