/*
 * Wraps an ImageSelectDialog as a Function1 with four kinds. Kinds 0 and 2 take a LinearLayout for
 * onLayoutClick and onOtherLayoutClick, kind 1 takes a TextView for onTextClick, and any other
 * kind takes a RelativeLayout for dialogBindings$lambda$1. A mismatched view type throws on the
 * cast.
 */
package com.ellerix.chatart.dialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ImageSelectDialogCallback implements Function1 {
   public final int kind;
   public final ImageSelectDialog dialog;

   public ImageSelectDialogCallback(ImageSelectDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return ImageSelectDialog.onLayoutClick(this.dialog, (LinearLayout)value);
         case 1:
            return ImageSelectDialog.onTextClick(this.dialog, (TextView)value);
         case 2:
            return ImageSelectDialog.onOtherLayoutClick(this.dialog, (LinearLayout)value);
         default:
            return ImageSelectDialog.dialogBindings$lambda$1(this.dialog, (RelativeLayout)value);
      }
   }
}
