/*
 * Wraps an ImageOperateDialog as a Function1 with four kinds. Kind 0 passes a TextView to
 * dialogBindings$lambda$2. Kinds 1 and 2 pass a RelativeLayout to onLayoutClick and
 * onOtherLayoutClick. Any other kind passes a TextView to onOtherTextClick. Callers must supply
 * the view type their kind expects.
 */
package com.ellerix.chatart.dialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ImageOperateDialogCallback implements Function1 {
   public final int kind;
   public final ImageOperateDialog dialog;

   public ImageOperateDialogCallback(ImageOperateDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return ImageOperateDialog.dialogBindings$lambda$2(this.dialog, (TextView)value);
         case 1:
            return ImageOperateDialog.onLayoutClick(this.dialog, (RelativeLayout)value);
         case 2:
            return ImageOperateDialog.onOtherLayoutClick(this.dialog, (RelativeLayout)value);
         default:
            return ImageOperateDialog.onOtherTextClick(this.dialog, (TextView)value);
      }
   }
}
