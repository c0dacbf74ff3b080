/*
 * Wraps a DiamondDeductionRulesDialog as a Function1 whose argument type depends on kind. Kind 0
 * expects an ImageView for onImageClick, kind 1 a TextView for dialogBindings$lambda$1, and any
 * other kind a TextView for onOtherTextClick. A view of the wrong type throws ClassCastException.
 */
package com.ellerix.chatart.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class DiamondDeductionRulesDialogCallback implements Function1 {
   public final int kind;
   public final DiamondDeductionRulesDialog dialog;

   public DiamondDeductionRulesDialogCallback(DiamondDeductionRulesDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return DiamondDeductionRulesDialog.onImageClick(this.dialog, (ImageView)value);
         case 1:
            return DiamondDeductionRulesDialog.dialogBindings$lambda$1(this.dialog, (TextView)value);
         default:
            return DiamondDeductionRulesDialog.onOtherTextClick(this.dialog, (TextView)value);
      }
   }
}
