/*
 * Wraps a ChooseDialog as a Kotlin Function1 over a TextView. Kind 0 forwards to
 * dialogBindings$lambda$0 and any other kind to onOtherTextClick, and the handler's return value
 * goes straight back to the caller.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ChooseDialogCallback implements Function1 {
   public final int kind;
   public final ChooseDialog dialog;

   public ChooseDialogCallback(ChooseDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return ChooseDialog.dialogBindings$lambda$0(this.dialog, (TextView)value);
         default:
            return ChooseDialog.onOtherTextClick(this.dialog, (TextView)value);
      }
   }
}
