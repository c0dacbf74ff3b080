/*
 * Context-available callback that runs the activity's injection; Hilt_ChatActivity registers it in
 * its constructor, and inject ignores every call after the first.
 */
package com.selrinor.chatai.ui.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ChatActivityContextListener implements OnContextAvailableListener {

  public final Hilt_ChatActivity activity;

  public ChatActivityContextListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
