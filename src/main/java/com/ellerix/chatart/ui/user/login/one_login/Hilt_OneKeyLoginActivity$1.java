/*
 * Context-available listener that calls inject on the OneKeyLoginActivity given to its constructor
 * once that activity's context is available, so injection is tied to this callback.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OneKeyLoginActivity$1 implements OnContextAvailableListener {
   public final OneKeyLoginActivity activity;

   public Hilt_OneKeyLoginActivity$1(OneKeyLoginActivity activity) {
      this.activity = activity;
   }

   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
