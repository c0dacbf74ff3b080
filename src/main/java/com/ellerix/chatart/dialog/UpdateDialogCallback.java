/*
 * Wraps an UpdateDialog as a Function1. Kind 0 expects a MaterialButton for
 * dialogBindings$lambda$1, and other kinds expect an ImageView for onImageClick. A view of the
 * wrong type throws ClassCastException on the cast.
 */
package com.ellerix.chatart.dialog;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

public final class UpdateDialogCallback implements Function1 {
   public final int kind;
   public final UpdateDialog dialog;

   public UpdateDialogCallback(UpdateDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return UpdateDialog.dialogBindings$lambda$1(this.dialog, (MaterialButton)value);
         default:
            return UpdateDialog.onImageClick(this.dialog, (ImageView)value);
      }
   }
}
