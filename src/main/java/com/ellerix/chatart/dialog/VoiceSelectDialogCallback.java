/*
 * Wraps a VoiceSelectDialog as a Function1 with three kinds. Kind 0 passes a TextView to
 * init$lambda$0. Kind 1 passes a RelativeLayout to onLayoutClick, and any other kind passes one to
 * onOtherLayoutClick, so callers must match the view type to the kind.
 */
package com.ellerix.chatart.dialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class VoiceSelectDialogCallback implements Function1 {
   public final int kind;
   public final VoiceSelectDialog dialog;

   public VoiceSelectDialogCallback(VoiceSelectDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return VoiceSelectDialog.init$lambda$0(this.dialog, (TextView)value);
         case 1:
            return VoiceSelectDialog.onLayoutClick(this.dialog, (RelativeLayout)value);
         default:
            return VoiceSelectDialog.onOtherLayoutClick(this.dialog, (RelativeLayout)value);
      }
   }
}
