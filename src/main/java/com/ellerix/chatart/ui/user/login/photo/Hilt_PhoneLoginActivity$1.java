/*
 * Context-available listener that calls inject on the PhoneLoginActivity given to its constructor
 * once that activity's context is available, so injection is tied to this callback.
 */
package com.ellerix.chatart.ui.user.login.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PhoneLoginActivity$1 implements OnContextAvailableListener {
   public final PhoneLoginActivity activity;

   public Hilt_PhoneLoginActivity$1(PhoneLoginActivity activity) {
      this.activity = activity;
   }

   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
