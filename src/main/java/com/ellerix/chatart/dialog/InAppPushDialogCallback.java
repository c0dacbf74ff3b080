/*
 * Wraps an InAppPushDialog as a Function1 over an ImageView. Kind 0 forwards to
 * onViewReady$lambda$2 and every other kind to onOtherImageClick, returning whatever the handler
 * returns.
 */
package com.ellerix.chatart.dialog;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

public final class InAppPushDialogCallback implements Function1 {
   public final int kind;
   public final InAppPushDialog dialog;

   public InAppPushDialogCallback(InAppPushDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return InAppPushDialog.onViewReady$lambda$2(this.dialog, (ImageView)value);
         default:
            return InAppPushDialog.onOtherImageClick(this.dialog, (ImageView)value);
      }
   }
}
