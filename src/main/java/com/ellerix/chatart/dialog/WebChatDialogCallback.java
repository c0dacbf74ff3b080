/*
 * Wraps a WebChatDialog as a Function1 with five kinds taking different argument types. Kind 0
 * takes a LinearLayout for onLayoutClick, kinds 1 and 3 take an ImageView for onImageClick and
 * onOtherImageClick, kind 2 takes an index for onIndexSelected, and any other kind takes a
 * TextView for dialogBindings$lambda$2.
 */
package com.ellerix.chatart.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class WebChatDialogCallback implements Function1 {
   public final int kind;
   public final WebChatDialog dialog;

   public WebChatDialogCallback(WebChatDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return WebChatDialog.onLayoutClick(this.dialog, (LinearLayout)value);
         case 1:
            return WebChatDialog.onImageClick(this.dialog, (ImageView)value);
         case 2:
            {
               // Kind 2 needs a boxed Integer index; a null or non-Integer argument throws here
               // rather than in the dialog.
               int intValue = (Integer) value;
               return WebChatDialog.onIndexSelected(this.dialog, intValue);
            }
         case 3:
            return WebChatDialog.onOtherImageClick(this.dialog, (ImageView)value);
         default:
            return WebChatDialog.dialogBindings$lambda$2(this.dialog, (TextView)value);
      }
   }
}
