/*
 * Listener that starts Hilt injection for its activity once a Context is available;
 * Hilt_BindAccountActivity registers it in its constructor, and onContextAvailable ignores the
 * context and calls inject.
 */
package com.selrinor.chatai.ui.user.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

    /** Implements {@link OnContextAvailableListener}. */
    class Hilt_BindAccountActivity$1 implements OnContextAvailableListener {
      public final Hilt_BindAccountActivity activity;

      public Hilt_BindAccountActivity$1(BindAccountActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        activity.inject();
      }
    }
