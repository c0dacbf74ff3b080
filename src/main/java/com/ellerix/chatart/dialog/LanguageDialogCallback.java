/*
 * Wraps a LangugeDialog as a Function1 whose argument type is set by kind: kind 0 takes an index,
 * and all other kinds take a TextView for onTextClick.
 */
package com.ellerix.chatart.dialog;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class LanguageDialogCallback implements Function1 {
   public final int kind;
   public final LangugeDialog dialog;

   public LanguageDialogCallback(LangugeDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            {
               // Kind 0 needs a boxed Integer index; a null or non-Integer argument throws here.
               int intValue = (Integer) value;
               return LangugeDialog.dialogBindings$lambda$1(this.dialog, intValue);
            }
         default:
            return LangugeDialog.onTextClick(this.dialog, (TextView)value);
      }
   }
}
