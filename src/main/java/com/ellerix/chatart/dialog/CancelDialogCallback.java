/*
 * Zero-argument counterpart of the CancelDialog callbacks: kind 0 forwards the stored dialog to
 * onEventClick$lambda$2, and every other kind forwards it to onOtherEventClick.
 */
package com.ellerix.chatart.dialog;

import kotlin.jvm.functions.Function0;

public final class CancelDialogCallback implements Function0 {
   public final int kind;
   public final CancelDialog dialog;

   public CancelDialogCallback(CancelDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return CancelDialog.onEventClick$lambda$2(this.dialog);
         default:
            return CancelDialog.onOtherEventClick(this.dialog);
      }
   }
}
