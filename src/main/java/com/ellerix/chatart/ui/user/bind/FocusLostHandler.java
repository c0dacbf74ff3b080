/*
 * Zero-argument callback bound to a BindAccountActivity that runs one static check on it. Kind 0
 * verifies the password, and any other kind verifies the second email address, returning that
 * method's result.
 */
package com.ellerix.chatart.ui.user.bind;

import kotlin.jvm.functions.Function0;

// Shared activity callback; kind selects which verification runs.
public final class FocusLostHandler implements Function0 {
   public final int kind;
   public final BindAccountActivity activity;

   public FocusLostHandler(BindAccountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         return BindAccountActivity.verifyPasswordOnFocusLost(this.activity);
      default:
         return BindAccountActivity.verifyAnotherEmailOnFocusLost(this.activity);
      }
   }
}
