/*
 * Wraps a CommentDialog as a Function1 over a TextView. Kind 0 forwards to onOtherTextClick and
 * any other kind to dialogBindings$lambda$1, the reverse of the order ChooseDialogCallback uses.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class CommentDialogCallback implements Function1 {
   public final int kind;
   public final CommentDialog dialog;

   public CommentDialogCallback(CommentDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return CommentDialog.onOtherTextClick(this.dialog, (TextView)value);
         default:
            return CommentDialog.dialogBindings$lambda$1(this.dialog, (TextView)value);
      }
   }
}
