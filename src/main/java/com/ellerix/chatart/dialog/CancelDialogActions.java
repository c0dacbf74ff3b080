/*
 * Lets one class stand for several CancelDialog callbacks as a Kotlin Function1. invoke switches
 * on kind and forwards the argument to the matching static CancelDialog method. Kinds 0 to 2 cast
 * it to TextView; for example, kind 2 reaches onThirdTextClick.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class CancelDialogActions implements Function1 {
   public final int kind;
   public final CancelDialog dialog;

   public CancelDialogActions(CancelDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return CancelDialog.dialogBindings$lambda$0(this.dialog, (TextView)value);
         case 1:
            return CancelDialog.onSecondTextClick(this.dialog, (TextView)value);
         case 2:
            return CancelDialog.onThirdTextClick(this.dialog, (TextView)value);
         default:
            {
               // Any kind other than 0, 1 or 2 lands here, so the argument must be a boxed
               // Integer; anything else throws on the cast or unboxing.
               int intValue = (Integer) value;
               return CancelDialog.onIndexSelected(this.dialog, intValue);
            }
      }
   }
}
