/*
 * Wraps a NewChatDialog as a Function1 over a TextView. Kind 0 forwards to onOtherTextClick and
 * any other kind to dialogBindings$lambda$1, returning the handler's result unchanged.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class NewChatDialogCallback implements Function1 {
   public final int kind;
   public final NewChatDialog dialog;

   public NewChatDialogCallback(NewChatDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return NewChatDialog.onOtherTextClick(this.dialog, (TextView)value);
         default:
            return NewChatDialog.dialogBindings$lambda$1(this.dialog, (TextView)value);
      }
   }
}
