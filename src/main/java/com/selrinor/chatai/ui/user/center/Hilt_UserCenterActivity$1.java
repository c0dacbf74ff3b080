/*
 * Listener that starts Hilt injection for its activity once a Context is available;
 * Hilt_UserCenterActivity registers it in its constructor, and onContextAvailable ignores the
 * context and calls inject.
 */
package com.selrinor.chatai.ui.user.center;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

    /** Implements {@link OnContextAvailableListener}. */
    class Hilt_UserCenterActivity$1 implements OnContextAvailableListener {
      public final Hilt_UserCenterActivity activity;

      public Hilt_UserCenterActivity$1(UserCenterActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        activity.inject();
      }
    }
