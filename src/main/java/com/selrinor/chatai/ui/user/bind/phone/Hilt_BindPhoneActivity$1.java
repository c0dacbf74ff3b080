/*
 * Listener that starts Hilt injection for its activity once a Context is available;
 * Hilt_BindPhoneActivity registers it in its constructor, and onContextAvailable ignores the
 * context and calls inject.
 */
package com.selrinor.chatai.ui.user.bind.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

    /** Implements {@link OnContextAvailableListener}. */
    class Hilt_BindPhoneActivity$1 implements OnContextAvailableListener {
      public final Hilt_BindPhoneActivity activity;

      public Hilt_BindPhoneActivity$1(BindPhoneActivity activity) {
        this.activity = activity;
      }

      @Override
      public void onContextAvailable(Context context) {
        activity.inject();
      }
    }
