/*
 * Wraps a DiscountsDialog as a Function1. Kind 0 expects an ImageView and forwards it to
 * onImageClick. Any other kind expects a TextView and forwards it to onViewReady$lambda$3, so the
 * view type must match the kind.
 */
package com.ellerix.chatart.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class DiscountsDialogCallback implements Function1 {
   public final int kind;
   public final DiscountsDialog dialog;

   public DiscountsDialogCallback(DiscountsDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return DiscountsDialog.onImageClick(this.dialog, (ImageView)value);
         default:
            return DiscountsDialog.onViewReady$lambda$3(this.dialog, (TextView)value);
      }
   }
}
